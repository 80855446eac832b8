package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.api.dto.model.UserProfileDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.UserProfileMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * Fetches the logged user's profile. Nothing is stored; GetAndSaveProfile does that.
 */
class GetProfile(
    private val client: HttpClient
) : Operation<UserType, UserProfile> {

    /**
     * The user type only decides whose organization, coach or member, the profile carries.
     */
    override fun invoke(input: UserType): Observable<UserProfile> =
        client
            .get("/api/users/current-logged")
            .asObject(UserProfileDTO::class)
            .map(UserProfileMapper(input.profileConfig()))
}
