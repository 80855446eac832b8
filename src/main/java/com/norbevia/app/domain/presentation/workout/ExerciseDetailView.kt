/*
 * Exercise detail screen contract: it supplies what the history query needs and displays the
 * entries.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.TaskList

interface ExerciseDetailView : View {

    val data: ExerciseDetailData

    fun setItems(items: List<TaskList.Item.Workout.PerformanceHistory>)

    /**
     * The presenter reads the exercise title and userID from this to build its query.
     */
    data class ExerciseDetailData(
        val exercise: TaskList.Item.Workout.Exercise,
        val userID: String = ""
    )

}
