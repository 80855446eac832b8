package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

/**
 * Asks whether to move a workout to today before opening it.
 */
interface MoveWorkoutView : View {

    /**
     * The workout to move; null when the screen was opened without one.
     */
    val request: WorkoutUpdateRequest?

    /**
     * The workout group opened afterwards.
     */
    val groupedWorkout: ExerciseGroupView.GroupedWorkout?

    val moveWorkoutTrigger: Observable<Unit>

    /**
     * Emits when the user declines to move the workout.
     */
    val refuseToMoveTrigger: Observable<Unit>

    fun openWorkout()

    /**
     * Reports a failed move request.
     */
    fun onRequestFail(throwable: Throwable)

    fun dismiss()
}
