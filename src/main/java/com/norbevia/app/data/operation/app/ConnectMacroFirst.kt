/*
 * PUTs the macros-first request object for the logged-in user and emits Unit, ignoring the reply
 * text.
 */
package com.norbevia.app.data.operation.app

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.MacroFirstRequest
import io.reactivex.Observable

class ConnectMacroFirst(private val client: HttpClient) : Operation<MacroFirstRequest, Unit> {
    override fun invoke(input: MacroFirstRequest): Observable<Unit> {
        // Unlike ConnectApp, the request travels in the body, not the query.
        return client.putObject(
            "/api/users/current-logged/macros_first_code",
            input
        )
            .asString()
            .map { }
    }
}
