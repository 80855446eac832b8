/*
 * Maps a workout block DTO to the domain Block, handing each of its exercises to an
 * ExerciseMapper.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.TaskListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.TaskList

class BlockMapper : Mapper<TaskListDTO.WorkoutListDTO.BlockDTO, TaskList.Item.Workout.Block> {
    /**
     * Created on the first map call and then reused for every block this instance maps.
     */
    private val exerciseMapper by lazy {
        ExerciseMapper()
    }

    override fun TaskListDTO.WorkoutListDTO.BlockDTO.map(): TaskList.Item.Workout.Block {
        // Exercises are converted through the imported map helper with exerciseMapper; the other
        // fields are copied as is.
        return TaskList.Item.Workout.Block(
            id = id,
            title = title,
            description = description,
            client_program_workout_exercises= client_program_workout_exercises.map(exerciseMapper)
        )
    }

}
