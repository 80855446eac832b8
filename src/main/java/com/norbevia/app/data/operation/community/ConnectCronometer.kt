/*
 * Sends the request object itself as the body of a PUT to the current user's cronometer_code
 * endpoint, with no DTO conversion. The reply text is discarded and Unit is emitted.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ConnectCronometerRequest

import io.reactivex.Observable

class ConnectCronometer(
    private val client: HttpClient
) : Operation<ConnectCronometerRequest, Unit> {

    override fun invoke(input: ConnectCronometerRequest): Observable<Unit> =
        client
            .putObject("/api/users/current-logged/cronometer_code", input)
            .asString()
            .map { Unit }
}
