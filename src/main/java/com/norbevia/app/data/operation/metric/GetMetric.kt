/*
 * Loads one page of measurements for a metric and returns the given metric with its entries
 * replaced by that page. The origin picks the URL: either the client's own metric or a coach's
 * client. The page number comes from the request, and the page size is fixed at 50.
 */
package com.norbevia.app.data.operation.metric

import com.norbevia.app.data.api.dto.model.MetricDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.MetricEntryMapper
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.domain.structure.request.GetMetricRequest

import io.reactivex.Observable

class GetMetric(
    private val client: HttpClient
) : Operation<GetMetricRequest, Metric> {
    /**
     * The result is a copy of input.metric, so its other fields stay as passed in. Entries hold
     * only this page: page=2 yields just what the server returns for page 2, not pages 1 and 2
     * combined.
     */
    override fun invoke(input: GetMetricRequest): Observable<Metric> =
        client.get(getUrl(input)).asObject(Array<MetricDTO.EntryDTO>::class)
            .map { input.metric.copy(entries = it.toList().map(MetricEntryMapper())) }

    private fun getUrl(request: GetMetricRequest) = when (val origin = request.origin) {
        is GetMetricListRequest.Client -> "/api/metrics/${request.metric.id}/current-logged?page=${request.page}&take=50"
        is GetMetricListRequest.Coach -> "/api/coach/current-logged/clients/${origin.clientId}/metrics/${request.metric.id}/measurements?page=${request.page}&take=50"
    }
}
