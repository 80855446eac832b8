/*
 * Fetches a progress summary for a date range, user and organization with one GET request. Every
 * filter travels as a query parameter. The reply is parsed as ProgressDetailsDTO and then
 * converted to a ProgressSummary with a new ProgressDetailsMapper.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.api.dto.model.ProgressDetailsDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ProgressDetailsMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.request.GetProgressSummaryRequest

import io.reactivex.Observable

class GetProgressSummary(private val client: HttpClient) : Operation<GetProgressSummaryRequest, ProgressSummary> {

    override fun invoke(input: GetProgressSummaryRequest): Observable<ProgressSummary> {
        // currentHistory is sent as past and currentProgress as current, so these query names
        // differ from the request fields.
        val completeUrl = "/api/progress_summary?start_date=${input.startDate}" +
            "&end_date=${input.endDate}" +
            "&user_id=${input.userId}" +
            "&past=${input.currentHistory}" +
            "&current=${input.currentProgress}" +
            "&organization_id=${input.organizationId}"
        return client.get(completeUrl)
            .asObject(ProgressDetailsDTO::class)
            .map { it.map(ProgressDetailsMapper()) }
    }
}
