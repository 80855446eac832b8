/*
 * Sends one PUT to the avatar path with a body that carries only the request's base64 text, then
 * maps the reply through UserProfileMapper.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.api.dto.model.UserProfileDTO
import com.norbevia.app.data.api.dto.request.ChangeAvatarRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.UserProfileMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ChangeAvatarRequest
import io.reactivex.Observable

/**
 * Uploads a new avatar as a base64 string and emits the updated profile, with its new avatar url.
 */
class ChangeAvatar(
    private val client: HttpClient
) : Operation<ChangeAvatarRequest, UserProfile> {

    /**
     * The user type is not part of the body; it only picks the mapper's config, "COACH" for
     * coaches and impersonating coaches and "MEMBER" for clients.
     */
    override fun invoke(input: ChangeAvatarRequest): Observable<UserProfile> =
        client
            .putObject("/api/users/current-logged/avatar", ChangeAvatarRequestDTO(input.base64))
            .asObject(UserProfileDTO::class)
            .map(UserProfileMapper(input.userType.profileConfig()))
}
