/*
 * Opens a widget session with the external service by POSTing the requested providers. The
 * request's dev-id and X-API-Key values are sent as headers. The reply is parsed directly into
 * TerraSessionResponse, with no mapper.
 */
package com.norbevia.app.data.operation.terra

import com.norbevia.app.data.api.dto.request.TerraWidgetSessionRequest
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TerraSessionResponse
import com.norbevia.app.domain.structure.request.GetTerraWidgetRequest

import io.reactivex.Observable

class GetTerraWidgetSession(private val client: HttpClient) : Operation<GetTerraWidgetRequest, TerraSessionResponse> {

    override fun invoke(input: GetTerraWidgetRequest): Observable<TerraSessionResponse> {
        // The base URL follows the same rule as GetTerraToken: the norbevia.terra.url system
        // property, or a built-in default when it is unset.
        return client.postObject(System.getProperty("norbevia.terra.url", "https://api.dalnorex.co") + "/v2/auth/generateWidgetSession",
            TerraWidgetSessionRequest(
                providers = input.providers
            ),
            mapOf("dev-id" to input.devId, "X-API-Key" to input.terraApiKey)
        ).asObject(TerraSessionResponse::class)
    }
}
