/*
 * Wraps one AddLikeToPostDTO under the single field community_post_like.
 */
package com.norbevia.app.data.api.dto.request

data class AddLikeToPostRequestDTO(
    val community_post_like: AddLikeToPostDTO
)
