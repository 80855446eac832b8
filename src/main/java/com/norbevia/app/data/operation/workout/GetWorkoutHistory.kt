/*
 * Fetches one workout by first downloading every workout for the user and organization dated from
 * 2000-01-01 through today. It then picks the workout whose id matches and rebuilds it as a domain
 * Workout carrying the request's day. The two mappers are created lazily on first use and reused
 * by later calls.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.api.dto.model.TaskListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.BlockMapper
import com.norbevia.app.data.api.mapper.WorkoutStatusMapper
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import io.reactivex.Observable
import java.util.Date

class GetWorkoutHistory(private val client: HttpClient) : Operation<WorkoutHistoryRequest, TaskList.Item.Workout> {

    private val workoutStatusMapper: WorkoutStatusMapper by lazy { WorkoutStatusMapper() }
    private val blockMapper: BlockMapper by lazy { BlockMapper() }

    override fun invoke(input: WorkoutHistoryRequest): Observable<TaskList.Item.Workout> =
        client.postObject("/api/users/current-logged/get_workouts?user_id=${input.userId}&startDate=2000-01-01&endDate=${ApiDates.formatDayMonthYear(Date())}&organization_id=${input.organizationId}", "")
        .asObject(TaskListDTO::class)
        .map { dto ->
            dto.workouts.first { it.id == input.workoutId.toInt() }.let {
                TaskList.Item.Workout(it.id.toString(), it.description, it.client_program_workout_blocks.map(blockMapper), input.day, it.complete.map(workoutStatusMapper), it.title, it.favorite)
            }
        }

}
