/*
 * Carries a user ID, empty by default, and a nullable organization ID for a streaks query.
 */
package com.norbevia.app.domain.structure.request

data class GetStreaksRequest(
    val userID: String = "",
    val organizationId: Int?
)
