/*
 * Holds one history entry: a required id and title, with sets, reps, event_date and performance
 * all nullable strings.
 */
package com.norbevia.app.data.api.dto.model

data class PerformanceHistoryDTO(
    val id: Int,
    val title: String,
    val sets: String?,
    val reps: String?,
    val event_date: String?,
    val performance: String?
)
