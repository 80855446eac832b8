/*
 * Posts the SaveTerraRequest unchanged as the body to the current user's save endpoint. It emits
 * Unit after the reply arrives and discards the response text.
 */
package com.norbevia.app.data.operation.terra

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.SaveTerraRequest

import io.reactivex.Observable

class SaveTerraInfo(private val client: HttpClient) : Operation<SaveTerraRequest, Unit> {

    override fun invoke(input: SaveTerraRequest): Observable<Unit> {
        return client.postObject("/api/users/current-logged/save_samsung_health", input)
            .asString().map {  }
    }
}
