/*
 * Holds a named metric with its unit, timestamped value entries and collection toggles.
 */
package com.norbevia.app.domain.structure.model

import java.util.Date

data class Metric(
    val id: String,
    val name: String,
    val unit: String,
    val entries: List<Entry>,
    val collections: List<MetricCollections>
) {
    /**
     * Latest entry by created date, computed once at construction; null when entries is empty, and
     * the first one wins on tied dates.
     */
    val lastEntry: Entry? = entries.maxByOrNull { it.created }

    data class Entry(
        val id: String,
        val value: Double,
        val created: Date
    )

    data class MetricCollections(
        val id: Int,
        val name: String?,
        val enabled: Boolean
    )
}
