/*
 * Holds one metric with its collections, the member's enabled flag and goal for it, and its
 * measurements.
 */
package com.norbevia.app.data.api.dto.model

data class MetricDTO(val metric: MetricEntryDTO, val member_metric: MemberMetricDTO, val measurements: List<EntryDTO>) {
    data class MetricEntryDTO(val id: String, val name: String, val units: String?, val collections: List<CollectionDTO>)

    data class MemberMetricDTO(val enabled: Boolean, val metric_goal: String)

    /**
     * Each measurement pairs a string timestamp with a Double value.
     */
    data class EntryDTO(val id: String, val measured_at: String, val value: Double)

    data class CollectionDTO(val id: Int, val name: String?, val enabled: Boolean)
}
