/*
 * Removes a like from a community post by posting an empty body to an endpoint that takes the like
 * id as a query parameter.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.RemoveLikeFromPostRequest
import io.reactivex.Observable

class RemoveLikeFromPost (private val client: HttpClient) : Operation<RemoveLikeFromPostRequest, Unit> {

    /**
     * The reply body is read as a string and replaced by Unit, so callers learn only of success or
     * failure.
     */
    override operator fun invoke(input: RemoveLikeFromPostRequest): Observable<Unit> =

        client .postObject("/api/community/current-logged/delete_community_post_like?id=${input.likeId}",
            "")
            .asString()
        .map { Unit }
}
