/*
 * Declares what a workout screen offers its presenter. Trigger streams (startTrigger,
 * onFavoriteWorkout) carry user actions out, and display and navigation calls carry results back
 * in. Workout data is passed to getWorkoutPreference's callback instead of being returned.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest

import io.reactivex.Observable

interface WorkoutView : View {
    /**
     * Pairs the current workout with a user id. The id defaults to an empty string when none is
     * given, but the workout must always be supplied.
     */
    data class WorkoutData constructor(val userId: String = "", val workout: TaskList.Item.Workout)

    /**
     * Both fields are nullable. workoutId defaults to an empty string, but a caller can still pass
     * null explicitly.
     */
    data class WorkoutFavoriteRequest constructor(
        val workoutId: String? = "",
        val favorite: Boolean?
    )

    fun displayWorkout(title: String)
    val startTrigger: Observable<Unit>
    fun presentSkeleton()
    /**
     * Hands the data to the callback instead of returning it, so the view decides when onResult
     * runs.
     */
    fun getWorkoutPreference(onResult: (workoutData: WorkoutData) -> Unit)
    fun displayExercises(exercises: List<WorkoutListItem>, description: String?)
    val onFavoriteWorkout: Observable<Unit>
    fun changeFavoriteState(newState: Boolean?, title: String)
    fun openGroups(group: ExerciseGroupView.GroupedWorkout)
    /**
     * groupedWorkout may be null when no group applies to the moved workout.
     */
    fun moveWorkoutToday(
        workoutData: TaskList.Item.Workout,
        userId: String,
        groupedWorkout: ExerciseGroupView.GroupedWorkout?
    )

    val workoutHistoryData: WorkoutHistoryRequest
    val origin : NavBarItemType
}
