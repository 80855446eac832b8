/*
 * Pairs a Metric and one of its Entry values with the GetMetricListRequest kept as origin.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.Metric

data class DeleteMetricRequest(
    val metric: Metric,
    val entry: Metric.Entry,
    val origin: GetMetricListRequest
) {

}
