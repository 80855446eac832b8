/*
 * Adds a user to a community or removes one with a single POST whose endpoint depends on
 * joinCommunity. The body is empty and the string reply is discarded, so callers receive only Unit
 * or an error.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ManageUserInCommunityRequest
import io.reactivex.Observable

class ManageUserInCommunity(
    private val client: HttpClient
) : Operation<ManageUserInCommunityRequest, Unit> {

    override fun invoke(input: ManageUserInCommunityRequest): Observable<Unit> {
        return client.postObject(getUrl(input), "").asString()
            .map {  }
    }

    fun getUrl(input: ManageUserInCommunityRequest): String {
        val endpoint = if (input.joinCommunity) "/api/community/current-logged/create_community_user?"
        else "/api/community/current-logged/delete_community_user?"
        // Both endpoints end in '?', so the ids form the query, e.g. joining with userId 7 and
        // communityId 3 gives .../create_community_user?user_id=7&community_id=3.
        return "${endpoint}user_id=${input.userId}&community_id=${input.communityId}"
    }
}
