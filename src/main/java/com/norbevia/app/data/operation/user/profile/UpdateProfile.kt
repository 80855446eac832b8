/*
 * Sends one PUT to the logged user's profile path with a body that UpdateProfileRequestMapper
 * builds from the request. The reply is mapped through UserProfileMapper.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.api.dto.model.UserProfileDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.UpdateProfileRequestMapper
import com.norbevia.app.data.api.mapper.UserProfileMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.UpdateProfileRequest
import io.reactivex.Observable

/**
 * Sends the timezone settings and notification preferences, and emits the profile as the server
 * returns it after the update.
 */
class UpdateProfile(
    private val client: HttpClient
) : Operation<UpdateProfileRequest, UserProfile> {

    /**
     * This has the same shape as the notification and avatar updates, but uses the base path;
     * profileConfig turns the user type into "COACH" or "MEMBER" for the mapper.
     */
    override fun invoke(input: UpdateProfileRequest): Observable<UserProfile> =
        client
            .putObject("/api/users/current-logged", input.map(UpdateProfileRequestMapper()))
            .asObject(UserProfileDTO::class)
            .map(UserProfileMapper(input.userType.profileConfig()))
}
