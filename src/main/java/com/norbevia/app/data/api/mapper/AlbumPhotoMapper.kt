/*
 * Builds a domain Album.Photo from a photo DTO, parsing the creation timestamp with
 * ApiDates.parseDateUTC.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.AlbumPhotoDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Album

class AlbumPhotoMapper : Mapper<AlbumPhotoDTO, Album.Photo> {
    override fun AlbumPhotoDTO.map(): Album.Photo {
        // Arguments are positional, so their order must match the Album.Photo constructor.
        return Album.Photo(ApiDates.parseDateUTC(createdAt), imageUrl, thumbnailUrl, measurementId)
    }
}
