/*
 * Bundles a base64 image for an album with its measured_at string and originating request.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.Album

data class AddPhotoRequest (
    val album: Album,
    val base64: String,
    val origin: GetAlbumListRequest,
    val measured_at: String
)
