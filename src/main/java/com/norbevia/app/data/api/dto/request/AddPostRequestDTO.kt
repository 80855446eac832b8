/*
 * Wraps one PostDTO under the single field community_post.
 */
package com.norbevia.app.data.api.dto.request

data class AddPostRequestDTO(
    val community_post: PostDTO
)
