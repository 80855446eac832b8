/*
 * Saves a client note by wrapping body, memberId and pinned in NotesRequestDTO and posting it to
 * the save endpoint. It emits Unit once the response text arrives.
 */
package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.api.dto.request.ClientNoteRequestDTO
import com.norbevia.app.data.api.dto.request.NotesRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ClientNoteRequest

import io.reactivex.Observable

class SaveClientNotes(private val client: HttpClient) : Operation<ClientNoteRequest, Unit> {

    override operator fun invoke(input: ClientNoteRequest): Observable<Unit> {
        return client.postObject(
            url = "/api/vault/current-logged/save_client_note",
            body = NotesRequestDTO(note = ClientNoteRequestDTO(
                body = input.body,
                member_id = input.memberId,
                pinned = input.pinned
            ))).asString()
                .map {  }
    }

}
