/*
 * A plain class rather than a data class, so instances compare by identity and get no generated
 * copy or toString.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay

class WorkoutHistoryRequest(
    val userId: Int,
    val workoutId: String,
    val day: CalendarDay,
    val organizationId: Int?,
    val favorite: Boolean?,
    val title: String
)
