/*
 * Deletes an album photo by sending DELETE to a coach client-measurements URL, then ignores the
 * response text and emits Unit.
 */
package com.norbevia.app.data.operation.album

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.DeleteAlbumPhotoRequest
import io.reactivex.Observable

class DeletePhoto(private val client: HttpClient) : Operation<DeleteAlbumPhotoRequest, Unit> {

    override fun invoke(input: DeleteAlbumPhotoRequest): Observable<Unit> {
        return client.delete(getUrl(input)).asString().map { Unit }
    }

    /**
     * The path is built from measurementId alone and holds no client id or album id.
     */
    private fun getUrl(request: DeleteAlbumPhotoRequest): String = "/api/coach/current-logged/" +
        "clients/measurements/${request.measurementId}"
}
