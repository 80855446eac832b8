/*
 * One past workout summary, with event_date as text and favorite nullable.
 */
package com.norbevia.app.data.api.dto.model

data class WorkoutHistoryDTO(
    val id: Int,
    val title: String,
    val event_date: String,
    val favorite: Boolean?
)
