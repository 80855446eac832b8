/*
 * Fetches a user profile for the given UserType and saves it locally before handing it on.
 * Subscribers receive each profile only after its save emits.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.util.structure.request.SaveObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

class GetAndSaveProfile(
    private val getProfileOperation: Operation<UserType, UserProfile>,
    private val saveObjectOperation: Operation<SaveObjectRequest<UserProfile>, Unit>
) : Operation<UserType, UserProfile> {
    override fun invoke(input: UserType): Observable<UserProfile> {
        // map { profile } swaps the save's Unit result back for the fetched profile, and a failed
        // save fails the whole stream.
        return getProfileOperation(input).flatMap { profile ->
            saveObjectOperation(SaveObjectRequest(profile)).map { profile }
        }
    }
}
