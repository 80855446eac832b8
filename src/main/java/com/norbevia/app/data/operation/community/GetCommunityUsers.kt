/*
 * Fetches a community's users over HTTP and joins them with the same community's coaches into one
 * list. The user response is mapped to the domain model first, then flatMap calls GetCoachList
 * with the same community id and merges each coach list it emits with the users.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.CommunityUsersListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.CommunityUsersMapper
import com.norbevia.app.data.operation.coach.GetCoachList
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.request.CommunityCoachRequest
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import io.reactivex.Observable

class GetCommunityUsers(
    private val client: HttpClient,
    private val getCoaches: GetCoachList
) : Operation<GetCommunityUsersRequest, CommunityUsersList> {

    override fun invoke(input: GetCommunityUsersRequest): Observable<CommunityUsersList> {
        val fetchUsers = client.get("/api/community/current-logged/get_community_users?community_id=${input.id}")
            .asObject(CommunityUsersListDTO::class)
            .map(CommunityUsersMapper())
        return fetchUsers
            .flatMap { it ->
            getCoaches(CommunityCoachRequest(input.id)).map {
                // Coaches come before users, e.g. 2 coaches and 3 users give 5 items with the
                // coaches at indices 0 and 1; duplicates are kept.
                coaches -> CommunityUsersList(coaches.items + it.items)
            }
        }
    }
}
