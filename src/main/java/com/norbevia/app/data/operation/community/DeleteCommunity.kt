/*
 * Deletes a community by id with a POST. The id travels in the query string and the body is an
 * empty string, so nothing else is serialized. The reply text is discarded and Unit is emitted.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.DeleteCommunityRequest

import io.reactivex.Observable

class DeleteCommunity(
    private val client: HttpClient
) : Operation<DeleteCommunityRequest, Unit> {

    override fun invoke(input: DeleteCommunityRequest): Observable<Unit> =
        client
            .postObject(
                "/api/community/current-logged/delete_community?id=${input.id}",
                ""
            )
            .asString()
            .map { Unit }
}
