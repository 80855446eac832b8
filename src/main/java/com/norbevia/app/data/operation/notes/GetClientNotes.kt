/*
 * Fetches a client's notes by posting the list request as is and parsing the reply as NotesDTO.
 * Its result field is then mapped into the domain NoteList.
 */
package com.norbevia.app.data.operation.notes

import com.norbevia.app.data.api.dto.model.NotesDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.NotesListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.NoteList
import com.norbevia.app.domain.structure.request.ClientNotesListRequest

import io.reactivex.Observable

class GetClientNotes(private val client: HttpClient) : Operation<ClientNotesListRequest, NoteList> {

    override operator fun invoke(input: ClientNotesListRequest): Observable<NoteList> {
        return client.postObject(
                url = "/api/vault/current-logged/get_client_notes",
                body = input).asObject(NotesDTO::class)
                        .map { it.result.map(NotesListMapper()) }
    }

}
