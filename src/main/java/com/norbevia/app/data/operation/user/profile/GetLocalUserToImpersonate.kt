/*
 * Reads the locally stored Client through the generic object lookup and emits it unwrapped from
 * Optional.
 */
package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.Optional
import io.reactivex.Observable

class GetLocalUserToImpersonate(
    private val getProfileOperation: Operation<GetObjectRequest<Client>, Optional<Client>>,
) : Operation<Unit, Client> {
    override fun invoke(input: Unit): Observable<Client> {
        // With no stored Client, the null value makes RxJava's map signal an error.
        return getProfileOperation(GetObjectRequest(Client::class)).map { it.value }
    }
}
