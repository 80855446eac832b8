/*
 * Posts the switch-account request to the server and emits Unit once the response arrives,
 * ignoring the response body.
 */
package com.norbevia.app.data.operation.account

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.SwitchAccountDTO
import com.norbevia.app.domain.structure.request.SwitchAccountRequest
import io.reactivex.Observable

class SwitchAccountOperation(private val client: HttpClient) : Operation<SwitchAccountRequest, Unit> {
    override fun invoke(input: SwitchAccountRequest): Observable<Unit> {
        // The request is wrapped in SwitchAccountDTO before posting, and the reply is read as a
        // string only so the call can complete.
        return client.postObject("/api/users/current-logged/save_user_login",
            SwitchAccountDTO(input)).asString()
            .map { Unit }
    }
}
