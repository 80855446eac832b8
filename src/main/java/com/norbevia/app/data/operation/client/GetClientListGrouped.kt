/*
 * Loads the logged-in coach's client tag groups as an array of ClientGroupItemDTO and wraps every
 * mapped item, in array order, in a ClientListGrouped.
 */
package com.norbevia.app.data.operation.client

import com.norbevia.app.data.api.dto.model.ClientGroupItemDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ClientListGroupItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientListGrouped
import io.reactivex.Observable

class GetClientListGrouped(private val client: HttpClient) : Operation<Unit, ClientListGrouped> {
    override fun invoke(input: Unit): Observable<ClientListGrouped> {
        return client.get("/api/coach/current-logged/clients/tags")
            .asObject(Array<ClientGroupItemDTO>::class)
            .map {
                // No item is filtered: 4 groups in the array give 4 entries, and an empty array an
                // empty list.
                ClientListGrouped(
                    it.toList()
                        .map(ClientListGroupItemMapper())
                )
            }
    }
}
