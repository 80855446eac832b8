/*
 * Wraps a list response where result may be null as well as empty.
 */
package com.norbevia.app.data.api.dto.model

data class CommunityPostListDTO(
    val result: Array<CommunityPostDTO>?
)
