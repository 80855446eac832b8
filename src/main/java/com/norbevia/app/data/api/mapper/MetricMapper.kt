/*
 * Builds a domain `Metric` from the API model by combining the metric's own fields with its
 * entries and collections. Those child lists are mapped by `MetricEntryMapper` and
 * `MetricCollectionsMapper`.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.MetricDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.Metric

class MetricMapper : Mapper<MetricDTO, Metric> {

    override fun MetricDTO.map() = Metric(
        id = metric.id,
        name = metric.name,
        unit = metric.units ?: "",
        entries = measurements.map(MetricEntryMapper()),
        collections = metric.collections.map(MetricCollectionsMapper()),
    )


}
