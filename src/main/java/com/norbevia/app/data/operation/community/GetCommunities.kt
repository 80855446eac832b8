/*
 * Fetches the current user's communities and maps the response to a domain CommunityList.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.CommunityListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.CommunityMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityList

import io.reactivex.Observable

class GetCommunities(
    private val client: HttpClient
) : Operation<Unit, CommunityList> {

    /**
     * The input is Unit because the endpoint takes no parameters. CommunityMapper is applied
     * through the parsed CommunityListDTO's own map, not directly to the HTTP stream.
     */
    override fun invoke(input: Unit): Observable<CommunityList> =
        client
            .get("/api/community/current-logged/get_communities")
            .asObject(CommunityListDTO::class)
            .map { it.map(CommunityMapper()) }
}
