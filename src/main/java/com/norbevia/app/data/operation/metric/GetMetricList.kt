/*
 * Fetches the metrics of the logged-in client, or of one client when a coach asks, and builds a
 * MetricList from them. Metrics whose member_metric.enabled is false are dropped, and the rest are
 * sorted by name.
 */
package com.norbevia.app.data.operation.metric

import com.norbevia.app.data.api.dto.model.MetricDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.MetricMapper
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.MetricList
import com.norbevia.app.domain.structure.request.GetMetricListRequest

import io.reactivex.Observable

class GetMetricList(
    private val client: HttpClient
) : Operation<GetMetricListRequest, MetricList> {
    override fun invoke(input: GetMetricListRequest): Observable<MetricList> =
        client.get(getUrl(input)).asObject(Array<MetricDTO>::class).map {
            // Filtering runs before MetricMapper, so disabled metrics are never mapped; sortedBy
            // is stable, so metrics with equal names keep the server's order.
            MetricList(it.toList().filter { it.member_metric.enabled }.map(MetricMapper()).sortedBy { it.name })
        }

    /**
     * Here the request itself is the origin, so the Coach branch reads clientId directly from it.
     */
    private fun getUrl(request: GetMetricListRequest) = when (request) {
        is GetMetricListRequest.Client -> "/api/metrics/current-logged"
        is GetMetricListRequest.Coach -> "/api/coach/current-logged/clients/${request.clientId}/metrics"
    }
}
