/*
 * Data class naming the album photo to delete by its integer measurementId.
 */
package com.norbevia.app.domain.structure.request

data class DeleteAlbumPhotoRequest(val measurementId: Int)
