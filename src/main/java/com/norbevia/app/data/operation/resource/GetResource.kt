/*
 * Fetches a lesson's raw content as plain text and pairs it with the requested resource id in a
 * Resource.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Resource
import com.norbevia.app.domain.structure.request.GetResourceRequest
import io.reactivex.Observable

class GetResource(private val client: HttpClient) : Operation<GetResourceRequest, Resource> {

    override fun invoke(input: GetResourceRequest): Observable<Resource> = client
            .get(getUrl(input))
            .asString()
            .map { Resource(input.resourceId, it) }

    private fun getUrl(input: GetResourceRequest): String {
        val url = "/api/old/lessons/${input.resourceId}/raw"
        // Both query parameters are added only when userID is not blank: resourceId 42, userID "7"
        // and organizationId 3 give "/api/old/lessons/42/raw?user_id=7&organization_id=3". With a
        // blank userID the organization id is dropped too.
        return if (input.userID.isNotBlank()) "$url?user_id=${input.userID}&organization_id=${input.organizationId}"
        else url
    }
}
