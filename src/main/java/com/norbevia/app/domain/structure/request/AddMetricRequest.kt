/*
 * Bundles one metric value for a calendar day with the list request it came from.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Metric

data class AddMetricRequest(
    val metric: Metric,
    val day: CalendarDay,
    val value: Double,
    val origin: GetMetricListRequest
)
