/*
 * Creates a client program item by POSTing the AssignTaskRequest as the body, and reports only
 * completion.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AssignTaskRequest
import io.reactivex.Observable

class AssignTask(
    private val client: HttpClient
) : Operation<AssignTaskRequest, Unit> {

    override fun invoke(input: AssignTaskRequest): Observable<Unit> {
        // The response is read as a raw string and discarded by map {}. Subscribers get Unit on
        // success and an error when the request fails.
        return client.postObject(
            url = "/api/client-programs/create_client_program_item",
            body = input
        )
            .asString()
            .map {}
    }
}
