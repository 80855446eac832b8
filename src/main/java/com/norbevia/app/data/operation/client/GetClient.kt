/*
 * Reloads one client by id for the logged-in coach, maps ClientDTO to Client, saves it through
 * saveObjectOperation, then emits that Client.
 */
package com.norbevia.app.data.operation.client

import com.norbevia.app.data.api.dto.model.ClientDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ClientMapper
import com.norbevia.app.data.util.structure.request.SaveObjectRequest
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetClientRequest
import io.reactivex.Observable

class GetClient(
    private val client: HttpClient,
    private val saveObjectOperation: Operation<SaveObjectRequest<Client>, Unit>,
) : Operation<GetClientRequest, Client> {
    override fun invoke(input: GetClientRequest): Observable<Client> {
        // In the flatMap, client names the mapped Client, not the HttpClient field; it is emitted
        // once per save emission, and a save error ends the stream without it.
        return client.get("/api/coach/current-logged/clients/${input.client.id}")
            .asObject(ClientDTO::class)
            .map(ClientMapper())
            .flatMap { client ->
                saveObjectOperation.invoke(SaveObjectRequest(client))
                    .map { client }
            }
    }
}
