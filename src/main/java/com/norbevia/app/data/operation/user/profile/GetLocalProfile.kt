/*
 * Reads the locally stored UserProfile and unwraps it from Optional.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

class GetLocalProfile(
    private val getProfileOperation: Operation<GetObjectRequest<UserProfile>, Optional<UserProfile>>,
) : Operation<Unit, UserProfile> {
    override fun invoke(input: Unit): Observable<UserProfile> {
        // RxJava 2 rejects null from map, so when no profile is stored the stream ends with an
        // error instead of emitting.
        return getProfileOperation(GetObjectRequest(UserProfile::class)).map { it.value }
    }
}
