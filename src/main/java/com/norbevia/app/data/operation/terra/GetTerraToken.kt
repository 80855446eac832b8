/*
 * Requests an auth token from an external service with a POST whose body holds the user id and the
 * fixed string "en". The dev-id and X-API-Key headers are taken from the request. The reply is
 * parsed directly as TerraToken, with no mapper.
 */
package com.norbevia.app.data.operation.terra

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TerraToken
import com.norbevia.app.domain.structure.request.GetTerraTokenRequest
import com.norbevia.app.domain.structure.request.GetTokenWidgetRequest

import io.reactivex.Observable

class GetTerraToken(private val client: HttpClient) : Operation<GetTerraTokenRequest, TerraToken> {

    override fun invoke(input: GetTerraTokenRequest): Observable<TerraToken> {
        // The base URL comes from the system property norbevia.terra.url, or from a built-in
        // default when that property is unset.
        return client.postObject(System.getProperty("norbevia.terra.url", "https://api.dalnorex.co") + "/v2/auth/generateAuthToken",
            GetTokenWidgetRequest(
                input.userId,
                "en"
            ),
            mapOf("dev-id" to input.devId, "X-API-Key" to input.terraApiKey)
        ).asObject(TerraToken::class)
    }
}
