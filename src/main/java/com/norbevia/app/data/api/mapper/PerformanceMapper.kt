/*
 * Converts a workout's performance history record from the API into the domain
 * `PerformanceHistory`.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.PerformanceHistoryDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TaskList

class PerformanceMapper : Mapper<PerformanceHistoryDTO, TaskList.Item.Workout.PerformanceHistory> {

    override fun PerformanceHistoryDTO.map(): TaskList.Item.Workout.PerformanceHistory {
        return TaskList.Item.Workout.PerformanceHistory(
            id = id.toString(),
            title = title,
            performance = performance,
            event_date = event_date,
            sets = sets,
            reps = reps
        )
    }
}
