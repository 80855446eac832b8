/*
 * Loads the logged-in coach's clients as an array of ClientListComplianceItemDTO, maps each item,
 * and wraps only those with compliance data in a ClientListCompliance.
 */
package com.norbevia.app.data.operation.client

import com.norbevia.app.data.api.dto.model.ClientListComplianceItemDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ClientListComplianceItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ClientListCompliance
import io.reactivex.Observable

class GetClientListCompliance(private val client: HttpClient) : Operation<Unit, ClientListCompliance> {
    override fun invoke(input: Unit): Observable<ClientListCompliance> {
        return client.get("/api/coach/current-logged/clients")
            .asObject(Array<ClientListComplianceItemDTO>::class)
            .map {
                // Drops items whose mapped compliance is null: 3 clients, one without compliance,
                // give a list of 2; an empty array gives an empty list.
                ClientListCompliance(
                    it.toList()
                        .map(ClientListComplianceItemMapper())
                        .filter { it.compliance != null }
                )
            }
    }
}
