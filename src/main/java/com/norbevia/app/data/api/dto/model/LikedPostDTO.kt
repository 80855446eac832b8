/*
 * Wraps a single LikedPost under the field named result, as an envelope.
 */
package com.norbevia.app.data.api.dto.model

data class LikedPostDTO(
    val result: LikedPost
)
