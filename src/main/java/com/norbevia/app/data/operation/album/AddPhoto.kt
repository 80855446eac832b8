/*
 * Uploads a base64 photo and its measurement time to an album, then returns a copy of that album
 * with the server's new photo added. The URL comes from the request's origin: either the logged-in
 * client's own album or a coach's view of one client's album. The reply is parsed as AlbumPhotoDTO
 * and mapped to a domain photo. It is then merged into the album locally, without fetching the
 * album again.
 */
package com.norbevia.app.data.operation.album

import com.norbevia.app.data.api.dto.model.AlbumPhotoDTO
import com.norbevia.app.data.api.dto.request.AddPhotoRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.AlbumPhotoMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.request.AddPhotoRequest
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import io.reactivex.Observable

class AddPhoto(private val client: HttpClient) : Operation<AddPhotoRequest, Album> {

    override fun invoke(input: AddPhotoRequest): Observable<Album> {
        val dto = AddPhotoRequestDTO(input.base64, input.measured_at)
        return client.postObject(getUrl(input), dto).
            asObject(AlbumPhotoDTO::class).map(AlbumPhotoMapper()).map { newPhoto ->
                val photos = mutableListOf(newPhoto)
                // The new photo goes first, so an album with photos [a, b] becomes [new, a, b].
                photos.addAll(input.album.photos)
                input.album.copy(photos = photos.toList())
        }
    }

    /**
     * Only a Coach origin adds a clientId to the path, and both paths end with the album id.
     */
    private fun getUrl(request: AddPhotoRequest): String = when (request.origin) {
        is GetAlbumListRequest.Client -> "/api/photos/albums/${request.album.id}"
        is GetAlbumListRequest.Coach ->
            "/api/coach/current-logged/clients/${request.origin.clientId}/" +
                "photos/albums/${request.album.id}"
    }
}
