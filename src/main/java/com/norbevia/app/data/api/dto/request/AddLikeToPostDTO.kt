/*
 * Pairs a user id with a community post id to describe one like.
 */
package com.norbevia.app.data.api.dto.request

data class AddLikeToPostDTO(
    val user_id: Int,
    val community_post_id: Int,
)
