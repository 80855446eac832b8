/*
 * Pairs userId and communityId with a joinCommunity flag; being a data class gives value equality.
 */
package com.norbevia.app.domain.structure.request

data class ManageUserInCommunityRequest(
    val userId: Int,
    val communityId: Int,
    val joinCommunity: Boolean
)
