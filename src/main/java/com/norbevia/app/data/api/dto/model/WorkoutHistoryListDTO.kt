/*
 * Wraps a list of WorkoutHistoryDTO entries in a single workouts field.
 */
package com.norbevia.app.data.api.dto.model

data class WorkoutHistoryListDTO(
    val workouts: List<WorkoutHistoryDTO>
)
