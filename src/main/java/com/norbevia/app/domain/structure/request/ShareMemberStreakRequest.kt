/*
 * Pairs a string user ID with a nullable organization ID, which callers must always pass.
 */
package com.norbevia.app.domain.structure.request

data class ShareMemberStreakRequest(
    val userID: String = "",
    val organizationId: Int?
)
