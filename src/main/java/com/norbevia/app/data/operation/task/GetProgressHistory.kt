package com.norbevia.app.data.operation.task

import com.norbevia.app.data.api.dto.model.ProgressListItemDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ProgressListHistoryMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.task.ProgressHistoryRequest
import com.norbevia.app.domain.structure.model.ProgressList
import io.reactivex.Observable
import java.net.URLEncoder

class GetProgressHistory(
    private val client: HttpClient
) : Operation<ProgressHistoryRequest, List<ProgressList.History>> {

    override fun invoke(input: ProgressHistoryRequest): Observable<List<ProgressList.History>> {
        return client.get(getUrl(input))
            .asObject(Array<ProgressListItemDTO.HistoryDTO>::class)
            .map { it.toList().map(ProgressListHistoryMapper()) }
    }

    private fun getUrl(request: ProgressHistoryRequest): String {
        with(request) {
            // The title is URL-encoded, so spaces, an ampersand or a hash in it cannot
            // alter the query; the type is sent as its lowercase enum name, for example a WEIGHT
            // entry becomes type=weight.
            return "/api/progress_details" +
                "?user_id=$userId" +
                "&name=${URLEncoder.encode(title.toString(), "UTF-8")}" +
                "&type=${type.name.lowercase()}" +
                "&start_date=$startDate" +
                "&end_date=$endDate" +
                "&organization_id=$organizationId"
        }
    }

}
