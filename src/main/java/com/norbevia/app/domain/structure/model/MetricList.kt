/*
 * Wraps a list of metrics as one value.
 */
package com.norbevia.app.domain.structure.model

data class MetricList(
    val items: List<Metric>
)
