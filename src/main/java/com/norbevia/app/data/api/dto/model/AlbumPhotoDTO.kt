/*
 * Holds one album photo's creation time, image and thumbnail URLs, and an integer measurementId.
 */
package com.norbevia.app.data.api.dto.model

data class AlbumPhotoDTO(
    val createdAt: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val measurementId: Int
)
