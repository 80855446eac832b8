/*
 * Maps one metric measurement to a `Metric.Entry`, keeping id and value.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.MetricDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Metric

class MetricEntryMapper : Mapper<MetricDTO.EntryDTO, Metric.Entry> {

    /**
     * `measured_at` is parsed with `ApiDates.parseDateUTC`, not `parseDate`.
     */
    override fun MetricDTO.EntryDTO.map() = Metric.Entry(
        id = id,
        value = value,
        created = ApiDates.parseDateUTC(measured_at)
    )
}
