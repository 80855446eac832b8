/*
 * Asks the app's API for an auth URL for the currently logged-in user and the named app. The
 * TerraTokenLinkDTO reply is then mapped to a TerraTokenLink by a new TerraTokenLinkMapper.
 */
package com.norbevia.app.data.operation.terra

import com.norbevia.app.data.api.dto.model.TerraTokenLinkDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.TerraTokenLinkMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TerraTokenLink
import com.norbevia.app.domain.structure.request.GetTerraTokenLinkRequest

import io.reactivex.Observable

class GetTerraTokenLink(private val client: HttpClient) : Operation<GetTerraTokenLinkRequest, TerraTokenLink> {

    override fun invoke(input: GetTerraTokenLinkRequest): Observable<TerraTokenLink> {
        // appName is placed into the query string exactly as given.
        return client.get("/api/users/current-logged/get_terra_auth_url?app=${input.appName}")
            .asObject(TerraTokenLinkDTO::class)
            .map(TerraTokenLinkMapper())
    }
}
