/*
 * Loads the album list for the logged-in user, or for one client of the logged-in coach, picking
 * the endpoint by the request's subtype. The JSON array of AlbumListItemDTO is mapped item by item
 * into domain items and wrapped in one AlbumList.
 */
package com.norbevia.app.data.operation.album

import com.norbevia.app.data.api.dto.model.AlbumListItemDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.AlbumListItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import io.reactivex.Observable

class GetAlbumList(private val client: HttpClient) : Operation<GetAlbumListRequest, AlbumList> {

    override fun invoke(input: GetAlbumListRequest): Observable<AlbumList> {
        return client.get(getUrl(input)).asObject(Array<AlbumListItemDTO>::class)
            .map { dtos -> AlbumList(dtos.toList().map(AlbumListItemMapper())) }
    }

    /**
     * This when has no else branch, so the Client and Coach cases must cover every request. Only
     * the Coach URL holds a clientId, and it ends with a slash.
     */
    private fun getUrl(request: GetAlbumListRequest): String = when (request) {
        is GetAlbumListRequest.Client -> "/api/photos/albums/current-logged"
        is GetAlbumListRequest.Coach ->
            "/api/coach/current-logged/clients/${request.clientId}/photos/albums/"
    }
}
