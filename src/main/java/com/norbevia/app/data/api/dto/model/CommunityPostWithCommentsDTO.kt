/*
 * Wraps a single post response whose result stays null unless one is supplied.
 */
package com.norbevia.app.data.api.dto.model

data class CommunityPostWithCommentsDTO(
    val result: CommunityPostDTO? = null
)
