/*
 * Loads an exercise's performance history for an organization. getUrl builds the query, the JSON
 * reply is parsed as an array of PerformanceHistoryDTO, and each element passes through a new
 * PerformanceMapper to form the domain PerformanceHistory list.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.api.dto.model.PerformanceHistoryDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.PerformanceMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetPerformanceRequest
import io.reactivex.Observable
import java.net.URLEncoder

class GetPerformanceList(private val client: HttpClient) : Operation<GetPerformanceRequest, List<TaskList.Item.Workout.PerformanceHistory>> {

    override fun invoke(input: GetPerformanceRequest): Observable<List<TaskList.Item.Workout.PerformanceHistory>> =
        client.get(getUrl(input))
            .asObject(Array<PerformanceHistoryDTO>::class)
            .map { dto ->
                dto.toList().map(PerformanceMapper())
            }

    private fun getUrl(input: GetPerformanceRequest):String {
        // The title is URL-encoded as UTF-8 so that spaces or '&' cannot break the query.
        // URLEncoder turns a space into '+', so "Bench Press" is sent as Bench+Press, and user_id
        // is added only when userID is non-blank.
        val url = "/api/users/current-logged/get_performance_history?organization_id=${input.organizationId}&exercise_title=${URLEncoder.encode(input.title, "utf-8")}"
        return if(input.userID.isNotBlank()) "$url&user_id=${input.userID}" else url
    }

}
