/*
 * Sends one PUT to the logged user's notifications path, with a body that
 * UpdateNotificationSettingsRequestMapper builds from the request. The reply is mapped through
 * UserProfileMapper into the emitted profile.
 */
package com.norbevia.app.data.operation.notifications

import com.norbevia.app.data.api.dto.model.UserProfileDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.UpdateNotificationSettingsRequestMapper
import com.norbevia.app.data.api.mapper.UserProfileMapper
import com.norbevia.app.data.operation.user.profile.profileConfig
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.UpdateNotificationsRequest
import io.reactivex.Observable

/**
 * Saves only the notification preferences, leaving the timezone alone, and emits the profile as
 * the server returns it.
 */
class UpdateNotificationSettings(
    private val client: HttpClient
) : Operation<UpdateNotificationsRequest, UserProfile> {

    /**
     * The user type sets the mapper's config through profileConfig. COACH and IMPERSONATED give
     * "COACH" and CLIENT gives "MEMBER", and the mapper reads the organization with that value.
     */
    override fun invoke(input: UpdateNotificationsRequest): Observable<UserProfile> =
        client
            .putObject(
                "/api/users/current-logged/notifications",
                input.map(UpdateNotificationSettingsRequestMapper())
            )
            .asObject(UserProfileDTO::class)
            .map(UserProfileMapper(input.userType.profileConfig()))
}
