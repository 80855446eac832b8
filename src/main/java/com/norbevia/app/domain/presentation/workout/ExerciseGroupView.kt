/*
 * Defines what a screen for a group of exercises must offer its presenter. It has commands to show
 * a performance, pick items, scroll, show a success dialog and open an exercise's detail. It has
 * Observable streams for next and previous steps, item clicks, scroll targets and save-progress
 * requests. It also holds the grouped workout and the favorite request it was opened with.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import com.norbevia.app.domain.structure.request.SavePerformanceRequest

import io.reactivex.Observable

import java.io.Serializable

interface ExerciseGroupView : View {

    fun updateExercisePerformance(exerciseID: String, performance: String)
    fun setItems(order: Int)
    fun scrollToItem(position: String)
    fun successDialog()
    fun openExerciseDetail(exercise: TaskList.Item.Workout.Exercise)

    val nextTrigger: Observable<Unit>
    val prevTrigger: Observable<Unit>
    val onClickTrigger: Observable<TaskList.Item.Workout.Exercise>
    val onSomthScrollItem: Observable<String>
    val onSaveProgress: Observable<SavePerformanceRequest>
    val groupedWorkout: GroupedWorkout
    val favoriteWorkoutRequest: FavoriteWorkoutRequest

    /**
     * The user id defaults to an empty string when only a group is given.
     */
    data class GroupedWorkout(
            val userId: String = "", val group: TaskList.Item.Workout.Group
    ) : Serializable
}
