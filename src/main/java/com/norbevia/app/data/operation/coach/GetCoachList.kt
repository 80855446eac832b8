/*
 * Fetches the coaches of one community with a GET and turns the parsed CoachList into the domain's
 * CommunityUsersList. The community id is the only input used, and it goes straight into the query
 * string.
 */
package com.norbevia.app.data.operation.coach

import com.norbevia.app.data.api.dto.model.CoachList
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.CoachListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.request.CommunityCoachRequest

import io.reactivex.Observable

class GetCoachList(
    private val client: HttpClient
) : Operation<CommunityCoachRequest, CommunityUsersList> {

    override fun invoke(input: CommunityCoachRequest): Observable<CommunityUsersList> =
        client
            .get("api/community/current-logged/get_community_coaches?community_id=${input.communityId}")
            .asObject(CoachList::class)
            .map(CoachListMapper())
}
