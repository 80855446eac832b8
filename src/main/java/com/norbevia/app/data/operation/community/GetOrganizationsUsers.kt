/*
 * Builds a user list from the organization's users, with the community's own users as context for
 * the mapping. The organization request runs first, then the injected community-users operation is
 * called with the same request, and OrganizationUsersMapper is built from its result to map the
 * organization DTO.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.OrganizationUsersListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.OrganizationUsersMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import io.reactivex.Observable

class GetOrganizationsUsers(
    private val client: HttpClient,
    private val getCommunityUsers: Operation<GetCommunityUsersRequest, CommunityUsersList>
) : Operation<GetCommunityUsersRequest, CommunityUsersList> {

    override fun invoke(input: GetCommunityUsersRequest): Observable<CommunityUsersList> {
        return client.get("/api/community/current-logged/get_organization_users").asObject(OrganizationUsersListDTO::class)
            .flatMap { users ->
                getCommunityUsers(input).map {
                    // A new mapper holding the community list is created for each community-users
                    // emission before mapping the organization DTO.
                    users.map(OrganizationUsersMapper(it))
                }
            }
    }
}
