/*
 * Creates a client by posting the NewClient, wrapped in a ClientRequest, to the current-logged
 * user's create_client endpoint. The reply is read as text and ignored, and Unit is emitted.
 */
package com.norbevia.app.data.operation.user.registration

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ClientRequest
import com.norbevia.app.domain.structure.request.NewClient
import io.reactivex.Observable

class RegisterNewUser(private val client: HttpClient) : Operation<NewClient, Unit> {

    override fun invoke(input: NewClient): Observable<Unit> =
            client.postObject("/api/users/current-logged/create_client", ClientRequest(input))
                    .asString()
                    .map {}

}
