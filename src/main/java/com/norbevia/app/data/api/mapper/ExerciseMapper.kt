/*
 * Converts one exercise DTO from a workout task list into the domain Exercise, copying fields by
 * name. The exercise id and each history entry's id are turned into strings with toString. Each
 * entry of last_exercise becomes a PerformanceHistory in the same order.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.TaskListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TaskList

class ExerciseMapper: Mapper<TaskListDTO.WorkoutListDTO.ExerciseDTO, TaskList.Item.Workout.Block.Exercise> {
    override fun TaskListDTO.WorkoutListDTO.ExerciseDTO.map(): TaskList.Item.Workout.Block.Exercise {
        return TaskList.Item.Workout.Block.Exercise(
            id = id.toString(),
            title = title,
            description = description,
            details = details,
            video_link = video_link,
            performance = performance,
            sets = sets,
            reps = reps,
            updated_at = updated_at,
            group_link = group_link,
            circuit_label = circuit_label,
            last_exercise = last_exercise.map {
                // Only the id, title, sets, reps, event date and performance of each history entry
                // are kept. An empty last_exercise gives an empty history list.
                TaskList.Item.Workout.PerformanceHistory(
                    id = it.id.toString(),
                    title = it.title,
                    sets = it.sets,
                    reps = it.reps,
                    event_date = it.event_date,
                    performance = it.performance,
                )
            }
        )
    }
}
