/*
 * Copies a metric collection's id, name and enabled flag from the API model into the domain
 * `Metric.MetricCollections`.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.MetricDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Metric

class MetricCollectionsMapper : Mapper<MetricDTO.CollectionDTO, Metric.MetricCollections> {

    override fun MetricDTO.CollectionDTO.map() = Metric.MetricCollections(
        id = id,
        name = name,
        enabled = enabled
    )
}
