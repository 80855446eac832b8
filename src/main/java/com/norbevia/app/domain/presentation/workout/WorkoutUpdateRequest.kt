/*
 * Holds the user id and workout id of one update.
 */
package com.norbevia.app.domain.presentation.workout

data class WorkoutUpdateRequest(val userId: String, val id: String)
