/*
 * Carries the fields for adding a post to a community, including image URLs, mentions, coach ids
 * and pin state.
 */
package com.norbevia.app.domain.structure.request

/**
 * Callers must pass id, userId, communityId and description; every other property has a default.
 */
data class AddPostRequest(
    val id: Int?,
    val userId:Int,
    val postId:Int? = null,
    val communityId:Int,
    val description:String,
    val imageUrls:List<String>? = null,
    val isCommentPost:Boolean = false,
    val isPinned:Boolean = false,
    val pinnedBy:Int? = null,
    val mentionMemberIds:List<Int>? = null,
    val coachMemberIds:List<Int>? = null,
    val communityMention:Boolean = false
)
