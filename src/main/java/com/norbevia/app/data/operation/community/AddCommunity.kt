/*
 * Saves a community by posting its id, title and image URL, wrapped in an AddCommunityRequestDTO.
 * The reply body is read as plain text and dropped, so callers learn only success or failure
 * through the Observable.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.request.AddCommunityDTO
import com.norbevia.app.data.api.dto.request.AddCommunityRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AddCommunityRequest

import io.reactivex.Observable

class AddCommunity(
    private val client: HttpClient
) : Operation<AddCommunityRequest, Unit> {

    override fun invoke(input: AddCommunityRequest): Observable<Unit> =
        client
            .postObject(
                "/api/community/current-logged/save_community",
                AddCommunityRequestDTO(AddCommunityDTO(input.id, input.title, input.imageUrl))
            )
            .asString()
            .map { Unit }
}
