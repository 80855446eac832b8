/*
 * Reports a community post by posting a request object that holds the community id and the user's
 * comment.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.request.ReportPostRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ReportPostRequest
import io.reactivex.Observable

class ReportPost (private val client: HttpClient) : Operation<ReportPostRequest, Unit> {

    /**
     * The reply is read as text and mapped to Unit, so only completion or an error reaches the
     * caller.
     */
    override operator fun invoke(input: ReportPostRequest): Observable<Unit> =

        client .postObject("/api/community/current-logged/report_post",
            ReportPostRequestDTO(input.communityId, input.comment))
            .asString()
        .map { Unit }
}
