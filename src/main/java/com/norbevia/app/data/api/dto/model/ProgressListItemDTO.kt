/*
 * Holds one progress entry: date range, done and total counts, and dated history events.
 */
package com.norbevia.app.data.api.dto.model

data class ProgressListItemDTO(
    val id: String,
    val imperative: String?,
    val title: String?,
    val text: String,
    val icon: String,
    val start: String,
    val end: String,
    val statistics: StatisticsDTO,
    val history: List<HistoryDTO>
) {
    data class StatisticsDTO(
        val done: Int,
        val total: Int
    )

    /**
     * Each event pairs a date string with a completion flag.
     */
    data class HistoryDTO(
        val event_date: String,
        val complete: Boolean,
        val title: String
    )
}
