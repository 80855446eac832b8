/*
 * Bundles a title, a user ID that defaults to empty, and a nullable organization ID.
 */
package com.norbevia.app.domain.structure.request

data class GetPerformanceRequest(
    val title: String,
    val userID: String = "",
    val organizationId: Int?
)
