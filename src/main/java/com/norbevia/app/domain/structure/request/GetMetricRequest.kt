/*
 * Pairs a metric with the list request it came from; page is a var defaulting to 1, so it can be
 * changed on an existing instance.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.Metric

data class GetMetricRequest(
    val metric: Metric,
    val origin: GetMetricListRequest,
    var page: Int = 1
)
