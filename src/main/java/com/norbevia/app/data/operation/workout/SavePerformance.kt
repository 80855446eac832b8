/*
 * Saves exercise performance by PUTting the whole SavePerformanceRequest as the body to a fixed
 * endpoint, since getUrl ignores its input. The text reply is discarded and Unit is emitted.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.SavePerformanceRequest
import io.reactivex.Observable

class SavePerformance(private val client: HttpClient) : Operation<SavePerformanceRequest, Unit> {

    override fun invoke(input: SavePerformanceRequest): Observable<Unit> =
            client.putObject(getUrl(input), input)
            .asString()
            .map {}

    private fun getUrl(input: SavePerformanceRequest) =
            "/api/users/current-logged/perform_client_exercise"

}
