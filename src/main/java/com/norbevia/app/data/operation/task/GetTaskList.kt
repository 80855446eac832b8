/*
 * Loads the task list for one day with a GET request whose path carries the formatted day. The
 * reply is parsed as TaskListDTO and mapped to a TaskList by a TaskListMapper that is given the
 * same day. getUrl builds the query from the request subtype, so invoke does not need to know
 * which subtype it was given.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.api.dto.model.TaskListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.TaskListMapper
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetTaskListRequest

import io.reactivex.Observable

class GetTaskList(private val client: HttpClient) : Operation<GetTaskListRequest, TaskList> {

    override fun invoke(input: GetTaskListRequest): Observable<TaskList> {
        return client.get(getUrl(input))
            .asObject(TaskListDTO::class)
            .map(TaskListMapper(input.day))
    }

    private fun getUrl(input: GetTaskListRequest): String {
        // The when has no else branch, so a new GetTaskListRequest subtype will not compile until
        // it gets a URL here. Client sends only organization_id, while Coach also sends clientId
        // as user_id.
        return when (input) {
            is GetTaskListRequest.Client -> {
                val formattedDay = ApiDates.formatDay(input.day)
                "/api/tasks/$formattedDay?organization_id=${input.organizationId}"
            }
            is GetTaskListRequest.Coach -> {
                val formattedDay = ApiDates.formatDay(input.day)
                "/api/tasks/$formattedDay?user_id=${input.clientId}&organization_id=${input.organizationId}"
            }
        }
    }
}
