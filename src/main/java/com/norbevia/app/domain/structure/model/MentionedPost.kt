/*
 * Describes a post by its ids, community, creation time kept as text, and CommunityUser;
 * parentPostId may be null.
 */
package com.norbevia.app.domain.structure.model

data class MentionedPost(
    val id: Int,
    val parentPostId: Int?,
    val communityId: Int,
    val createdAt: String,
    val user: CommunityUser,
    val communityTitle: String
)
