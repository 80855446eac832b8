/*
 * Loads the logins available to the current user and converts them into a UserLoginsList.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.UsersLoginsDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.UserLoginsMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserLoginsList
import com.norbevia.app.domain.structure.request.GetAvailableAccountsRequest

import io.reactivex.Observable

class GetAvailableAccounts(
    private val client: HttpClient
) : Operation<GetAvailableAccountsRequest, UserLoginsList> {

    /**
     * No request field goes into the URL. isClientApp is passed only to UserLoginsMapper, so the
     * same server reply can be mapped differently depending on the kind of app asking.
     */
    override fun invoke(input: GetAvailableAccountsRequest): Observable<UserLoginsList> =
        client
            .get("/api/users/current-logged/get_user_logins")
            .asObject(UsersLoginsDTO::class)
            .map(UserLoginsMapper(input.isClientApp))
}
