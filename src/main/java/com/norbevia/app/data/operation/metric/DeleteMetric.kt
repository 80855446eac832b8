/*
 * Deletes one metric entry by its id, choosing the client or coach endpoint from the request's
 * origin, and emits Unit when the call completes.
 */
package com.norbevia.app.data.operation.metric

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.DeleteMetricRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest

import io.reactivex.Observable

class DeleteMetric(
    private val client: HttpClient
) : Operation<DeleteMetricRequest, Unit> {
    /**
     * Mapping to Unit drops the response body; errors still reach subscribers through the
     * Observable.
     */
    override fun invoke(input: DeleteMetricRequest): Observable<Unit> =
        client.delete(getUrl(input)).asString().map { }

    private fun getUrl(request: DeleteMetricRequest) = when (request.origin) {
        is GetMetricListRequest.Client -> "/api/metrics/measurements/${request.entry.id}/current-logged"
        is GetMetricListRequest.Coach -> "/api/coach/current-logged/clients/measurements/${request.entry.id}"
    }
}
