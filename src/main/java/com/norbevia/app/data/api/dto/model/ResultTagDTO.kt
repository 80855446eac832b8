/*
 * Wraps a nullable list of tags, so null differs from an empty list.
 */
package com.norbevia.app.data.api.dto.model

data class ResultTagDTO(
    val result: List<TagDTO>?
)
