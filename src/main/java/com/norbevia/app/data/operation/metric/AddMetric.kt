/*
 * Posts one new measurement for a metric. The endpoint depends on whether the request comes from
 * the logged-in client or from a coach acting for a client, and the call emits Unit once it
 * completes.
 */
package com.norbevia.app.data.operation.metric

import com.norbevia.app.data.api.dto.request.AddMetricRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AddMetricRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest

import io.reactivex.Observable

class AddMetric(
    private val client: HttpClient
) : Operation<AddMetricRequest, Unit> {
    override fun invoke(input: AddMetricRequest): Observable<Unit> {
        // The DTO carries only the formatted day and the value; the metric and client ids travel
        // in the URL.
        val dto = AddMetricRequestDTO(ApiDates.formatDay(input.day), input.value)
        // Mapping to Unit discards the response body, so callers see only success or an error.
        return client.postObject(getUrl(input), dto).asString().map { }
    }

    private fun getUrl(request: AddMetricRequest) = when (val origin = request.origin) {
        is GetMetricListRequest.Client -> "/api/metrics/${request.metric.id}/current-logged"
        is GetMetricListRequest.Coach -> "/api/coach/current-logged/clients/${origin.clientId}/metrics/${request.metric.id}/measurements"
    }
}
