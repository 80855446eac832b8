/*
 * Fetches every photo of one album and builds a new Album from them. The endpoint is the logged-in
 * client's own path or a coach's path to one client, picked by the request's origin. The response
 * is an array of AlbumPhotoDTO, and each item goes through AlbumPhotoMapper.
 */
package com.norbevia.app.data.operation.album

import com.norbevia.app.data.api.dto.model.AlbumPhotoDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.AlbumPhotoMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetAlbumRequest
import io.reactivex.Observable

class GetAlbum(private val client: HttpClient) : Operation<GetAlbumRequest, Album> {

    override fun invoke(input: GetAlbumRequest): Observable<Album> {
        return client.get(getUrl(input)).asObject(Array<AlbumPhotoDTO>::class)
            .map {
                // Only the album id comes from the request, and the photos keep the order the
                // server returned them in.
                Album(photos = it.toList().map(AlbumPhotoMapper()), id = input.album.id)
            }
    }

    private fun getUrl(request: GetAlbumRequest): String = when (request.origin) {
        is GetAlbumListRequest.Client -> "/api/photos/albums/${request.album.id}"
        is GetAlbumListRequest.Coach ->
            "/api/coach/current-logged/clients/${request.origin.clientId}/photos/albums/${request.album.id}"
    }
}
