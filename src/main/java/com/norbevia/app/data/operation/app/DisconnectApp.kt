/*
 * Unlinks an app for the logged-in user via a PUT and emits Unit after reading the reply text.
 */
package com.norbevia.app.data.operation.app

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.DisconnectAppRequest
import io.reactivex.Observable

class DisconnectApp(private val client: HttpClient) : Operation<DisconnectAppRequest, Unit> {
    override fun invoke(input: DisconnectAppRequest): Observable<Unit> {
        // The app value rides in the query string; the PUT body is empty.
        return client.putObject(
            "/api/users/current-logged/disconnect_app" +
                "?app=${input.app}",
            ""
        )
            .asString()
            .map { }
    }
}
