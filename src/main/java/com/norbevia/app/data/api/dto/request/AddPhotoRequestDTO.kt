/*
 * Holds an image string together with its measured_at time string.
 */
package com.norbevia.app.data.api.dto.request

data class AddPhotoRequestDTO(
    val image: String,
    val measured_at: String
)
