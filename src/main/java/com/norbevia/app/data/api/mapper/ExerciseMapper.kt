package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.TaskListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TaskList

class ExerciseMapper: Mapper<TaskListDTO.WorkoutListDTO.ExerciseDTO, TaskList.Item.Workout.Block.Exercise> {
    /**
     * Id fields of the exercise and of each history entry are converted to strings; other fields
     * are copied unchanged.
     */
    override fun TaskListDTO.WorkoutListDTO.ExerciseDTO.map(): TaskList.Item.Workout.Block.Exercise {
        return TaskList.Item.Workout.Block.Exercise(
            id = id.toString(),
            title = title,
            notes = description,
            instructions = details,
            video_url = video_link,
            previousResult = performance,
            sets = sets,
            reps = reps,
            updatedAt = updated_at,
            group_link = group_link,
            circuit_label = circuit_label,
            performance = last_exercise.map {
                // One PerformanceHistory is built per last_exercise entry, keeping the order the
                // DTO gives.
                TaskList.Item.Workout.PerformanceHistory(
                    id = it.id.toString(),
                    title = it.title,
                    sets = it.sets,
                    reps = it.reps,
                    eventDate = it.event_date,
                    performance = it.performance,
                )
            }
        )
    }
}
