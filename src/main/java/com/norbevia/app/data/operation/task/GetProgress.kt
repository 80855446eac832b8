/*
 * Fetches progress either for the logged-in client or for one of a coach's clients, choosing the
 * endpoint by the request's subtype. The response is a JSON array of item DTOs; each is mapped on
 * its own and the results are wrapped into a ProgressList.
 */
package com.norbevia.app.data.operation.task

import com.norbevia.app.data.api.dto.model.ProgressListItemDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ProgressListItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ProgressList
import com.norbevia.app.domain.structure.request.GetProgressRequest
import io.reactivex.Observable

class GetProgress(
    private val client: HttpClient
) : Operation<GetProgressRequest, ProgressList> {

    override fun invoke(input: GetProgressRequest): Observable<ProgressList> {
        return client.get(getUrl(input))
            .asObject(Array<ProgressListItemDTO>::class)
            .map {
                // The array becomes a list so that each element can go through
                // ProgressListItemMapper, and the mapped list is passed to the ProgressList
                // constructor. An empty array gives an empty ProgressList.
                it.toList()
                    .map(ProgressListItemMapper())
                    .let(::ProgressList)
            }
    }

    private fun getUrl(request: GetProgressRequest): String {
        // Client uses the fixed /api/progress path, while Coach embeds clientId in the path. For
        // example, clientId 15 gives /api/coach/current-logged/clients/15/progress.
        return when (request) {
            is GetProgressRequest.Client -> {
                "/api/progress"
            }
            is GetProgressRequest.Coach -> {
                "/api/coach/current-logged/clients/${request.clientId}/progress"
            }
        }
    }

}
