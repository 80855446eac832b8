/*
 * Sets a workout's favorite flag; workout_id is nullable but defaults to an empty string.
 */
package com.norbevia.app.domain.structure.request

data class FavoriteWorkoutRequest(val workout_id: String? = "", val favorite: Boolean) {

}
