/*
 * Asks the server to send a password code to the given email, posting only that address and
 * emitting Unit once the response arrives.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.api.dto.request.ResetPasswordRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.ResetPasswordRequest
import io.reactivex.Observable

class ResetPassword(
    private val client: HttpClient
): Operation<ResetPasswordRequest, Unit> {
    override fun invoke(input: ResetPasswordRequest): Observable<Unit> {
        // The response body is read as a string and then dropped, so callers learn only that the
        // request finished.
        return client.postObject(
            url = "/api/users/send_password_code",
            body = ResetPasswordRequestDTO(email = input.email)
        ).asString().map { Unit }
    }
}
