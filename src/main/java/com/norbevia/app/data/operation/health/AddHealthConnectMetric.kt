/*
 * Sends a HealthConnectDataRequest to the user health-data path and emits Unit once a reply
 * arrives.
 */
package com.norbevia.app.data.operation.health

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.HealthConnectDataRequest
import io.reactivex.Observable

class AddHealthConnectMetric(
    private val client: HttpClient,
) : Operation<HealthConnectDataRequest, Unit> {

    /**
     * The reply is read as plain text and the empty map throws it away, so its content is never
     * parsed.
     */
    override fun invoke(input: HealthConnectDataRequest): Observable<Unit> =
        client
            .postObject("/api/users/current-logged/save_samsung_health", input)
            .asString()
            .map { }

}
