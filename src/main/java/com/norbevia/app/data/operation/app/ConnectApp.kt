/*
 * POSTs a connect_app request for the logged-in user and emits Unit once a response arrives; the
 * response text is read and discarded.
 */
package com.norbevia.app.data.operation.app

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ConnectAppRequest
import io.reactivex.Observable

class ConnectApp(private val client: HttpClient) : Operation<ConnectAppRequest, Unit> {
    override fun invoke(input: ConnectAppRequest): Observable<Unit> {
        // Both input values go in the query string; the POST body is empty.
        return client.postObject(
            "/api/users/current-logged/connect_app" +
                "?terra_user_id=${input.terraUserId}" +
                "&provider=${input.provider}",
            ""
        )
            .asString()
            .map { }
    }
}
