/*
 * Builds one day's TaskList from a TaskListDTO, turning lessons, workouts, tasks and forms into
 * items that all carry the constructor's day, with status values converted by lazily created
 * sub-mappers.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.TaskListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus

class TaskListMapper(private val day: CalendarDay) : Mapper<TaskListDTO, TaskList> {

    private val taskStatusMapper by lazy { TaskStatusMapper() }
    private val workoutStatusMapper by lazy { WorkoutStatusMapper() }
    private val blockMapper by lazy { BlockMapper() }

    override fun TaskListDTO.map(): TaskList {
        val items = mutableListOf<TaskList.Item>()

        // Groups are appended in a fixed order (lessons, workouts, tasks, forms), and each group
        // is sorted by its own order field; sortedBy is stable, so equal orders keep server order.
        items += lessons.sortedBy { it.order }
            .map { TaskList.Item.Lesson(it.id, it.reading_minutes, day, it.title, it.status.map(taskStatusMapper)) }

        items += workouts.sortedBy { it.order }
            .map {
                // Workout ids are turned into strings for the item.
                TaskList.Item.Workout(
                    it.id.toString(),
                    it.description,
                    it.client_program_workout_blocks.map(blockMapper),
                    day,
                    it.complete.map(workoutStatusMapper),
                    it.title,
                    it.favorite
                )
            }

        items += tasks.sortedBy { it.order }.map {
            // The label falls back from imperative to title to text.
            TaskList.Item.Task(it.answerId, it.iconUrl, day, it.imperative ?: it.title ?: it.text, it.status.map(taskStatusMapper))
        }

        items += forms.sortedBy { it.order }.map {
            // Forms have no status string: any non-null complete means DONE, otherwise UNKNOWN, so
            // a form never maps to UNDONE.
            TaskList.Item.Form(it.id, day, it.title, if (it.complete != null) TaskStatus.DONE else TaskStatus.UNKNOWN)
        }

        return TaskList(items)
    }
}
