/*
 * Stores a WorkoutData object as JSON text under its workout id and reads one back by id, through
 * the injected save and get string operations. Each call subscribes to the returned stream at
 * once. The id given to get must match the key save derived, so a workout without an id is found
 * under "0".
 */
package com.norbevia.app.presentation.util

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.presentation.workout.WorkoutView.WorkoutData
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.google.gson.Gson

class CurrentWorkoutPreference(
        private val gson: Gson,
        private val persistence: LocalSaveString,
        private val repository: LocalGetString
) {

    fun save(info: WorkoutData?, finished: () -> Unit) {
        val workoutInfo = info?.let { gson.toJson(info) }
        // Stored under the workout's id, or "0" when there is none
        val workoutId = info?.workout?.workoutId ?: "0"

        persistence(SaveStringRequest(workoutId, workoutInfo))
                .map { finished() }
                .subscribe()
    }

    /**
     * onResult is called only when a value exists for the id. Otherwise nothing happens and the
     * caller gets no signal.
     */
    fun get(id: String, onResult: (info: WorkoutData) -> Unit) {
        repository(GetStringRequest(id))
                .map {
                    it.value?.let {
                        val coach = gson.fromJson(it, WorkoutData::class.java)
                        onResult(coach)
                    }
                }
                .subscribe()
    }
}
