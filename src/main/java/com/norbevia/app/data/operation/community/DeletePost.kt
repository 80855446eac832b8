/*
 * Deletes a post by id with a POST. The post id travels in the query string and the body is an
 * empty string. The reply text is discarded and Unit is emitted.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.DeletePostRequest

import io.reactivex.Observable

class DeletePost(
    private val client: HttpClient
) : Operation<DeletePostRequest, Unit> {

    override fun invoke(input: DeletePostRequest): Observable<Unit> =
        client
            .postObject(
                "/api/community/current-logged/delete_community_post?id=${input.postId}",
                ""
            )
            .asString()
            .map { Unit }
}
