/*
 * Sends new DONE or UNDONE statuses for a batch of tasks in one PUT request, as an array of
 * UpdateTaskRequestDTO. It emits Unit once the reply arrives and ignores the reply body.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.api.dto.request.UpdateTaskRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.UpdateTaskRequest

import io.reactivex.Observable

class UpdateTask(private val client: HttpClient) : Operation<UpdateTaskRequest, Unit> {

    override fun invoke(input: UpdateTaskRequest): Observable<Unit> {
        // The items are converted eagerly, so a status other than DONE or UNDONE throws
        // IllegalArgumentException from invoke itself, before any request or Observable exists.
        return client.putObject(getUrl(input), input.items.map {
            UpdateTaskRequestDTO(it.taskID, when (it.newStatus) {
                TaskStatus.DONE -> "DONE"
                TaskStatus.UNDONE -> "UNDONE"
                else -> throw IllegalArgumentException()
            })
        }.toTypedArray()).asString().map { }
    }

    private fun getUrl(input: UpdateTaskRequest): String {
        return when (input) {
            is UpdateTaskRequest.Client -> "/api/tasks/status"
            is UpdateTaskRequest.Coach -> "/api/tasks/status?user_id=${input.clientID}"
        }
    }
}
