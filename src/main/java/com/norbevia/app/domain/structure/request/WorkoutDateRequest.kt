/*
 * Holds an id and event date, and program_item_type falls back to "workout" when omitted, though
 * it still accepts an explicit null.
 */
package com.norbevia.app.domain.structure.request

data class WorkoutDateRequest(
    val id: String,
    val event_date: String,
    val program_item_type: String? = "workout"
)
