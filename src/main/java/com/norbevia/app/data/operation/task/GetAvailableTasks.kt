/*
 * Lists the library items a task of a given AssignmentType can be built from. getUrl picks the
 * endpoint from the request type, and invoke fetches it and maps the ClientTaskListDTO through
 * ClientsTaskListMapper into a ClientTaskList.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.api.dto.model.ClientTaskListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ClientsTaskListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.structure.model.ClientTaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import io.reactivex.Observable

class GetAvailableTasks(
    private val client: HttpClient
) : Operation<GetClientTasksRequest, ClientTaskList> {

    override fun invoke(input: GetClientTasksRequest): Observable<ClientTaskList> {
        return client.get(getUrl(input))
            .asObject(ClientTaskListDTO::class)
            .map(ClientsTaskListMapper())
    }

    private fun getUrl(request: GetClientTasksRequest): String {
        // Only WORKOUT sends organizationId, and PROGRAM and NEW_USER_PROGRAM share one endpoint.
        // Any other type yields an empty string, which invoke passes to client.get unchanged.
        return when (request.type) {
            // For example, organizationId 7 gives
            // /api/library-programs/get_workouts?organization_id=7.
            AssignmentType.WORKOUT -> "/api/library-programs/get_workouts?organization_id=${request.organizationId}"
            AssignmentType.PROGRAM -> "/api/library-programs/get_programs"
            AssignmentType.NEW_USER_PROGRAM -> "/api/library-programs/get_programs"
            AssignmentType.ACTION -> "/api/library-programs/get_actions"
            AssignmentType.FORM -> "/api/library-programs/get_forms"
            AssignmentType.LESSON -> "/api/library-programs/get_lessons"
            else -> ""
        }
    }

}
