/*
 * Updates an existing client note by copying the domain request into the nested NotesRequestDTO
 * shape. It posts that to the update endpoint and discards the response text, emitting Unit.
 */
package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.api.dto.request.ClientNoteRequestDTO
import com.norbevia.app.data.api.dto.request.NotesRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ClientNoteRequest

import io.reactivex.Observable

class EditClientNotes(private val client: HttpClient) : Operation<ClientNoteRequest, Unit> {

    override operator fun invoke(input: ClientNoteRequest): Observable<Unit> {
        return client.postObject(
            url = "/api/vault/current-logged/update_note",
            body = NotesRequestDTO(note = ClientNoteRequestDTO(
                id = input.id,
                body = input.body,
                member_id = input.memberId,
                pinned = input.pinned
            ))).asString()
                .map {  }
    }

}
