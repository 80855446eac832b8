/*
 * Asks the server to delete a reaction on a message, posting the request object unchanged;
 * whatever text the server sends back is dropped, so callers only learn that the call finished.
 */
package com.norbevia.app.data.operation.reactions

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ReactionDeleteRequest
import io.reactivex.Observable

class DeleteReactOnMessage(private val client: HttpClient) : Operation<ReactionDeleteRequest, Unit> {

    override fun invoke(input: ReactionDeleteRequest): Observable<Unit> = client
            .postObject("/api/message/current-logged/delete_message_like", input)
            .asString()
            .map { Unit }
}
