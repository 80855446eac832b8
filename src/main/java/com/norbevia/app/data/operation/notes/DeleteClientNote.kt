/*
 * Posts a note-deletion request to the vault endpoint and emits a single Unit, so callers learn
 * only whether the call succeeded or failed.
 */
package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.DeleteClientNoteRequest

import io.reactivex.Observable

class DeleteClientNote(private val client: HttpClient) : Operation<DeleteClientNoteRequest, Unit> {

    override operator fun invoke(input: DeleteClientNoteRequest): Observable<Unit> {
        // The request object is sent as the body unchanged, and the response text is dropped.
        return client.postObject(
            url = "/api/vault/current-logged/delete_note",
            body = input).asString()
                .map {  }
    }

}
