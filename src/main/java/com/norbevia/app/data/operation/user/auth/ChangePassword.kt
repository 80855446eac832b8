/*
 * Sends the new password in a PUT to the current-user password endpoint and, once the reply
 * arrives as a string, emits a PasswordResponse holding that same new password. The SAME_PASSWORD
 * code is paired with the view's SamePasswordError for mapError.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.api.dto.request.ChangePasswordRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.util.extension.mapError
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.account.ChangePasswordView
import com.norbevia.app.domain.structure.model.PasswordResponse
import com.norbevia.app.domain.structure.request.ChangePasswordRequest

class ChangePassword(
    private val client: HttpClient
) : Operation<ChangePasswordRequest, PasswordResponse> {

    override fun invoke(input: ChangePasswordRequest) = client
        .putObject(
            url = "/api/users/current-logged/password/change",
            body = ChangePasswordRequestDTO(input.newPassword),
            headers = input.token?.let { mapOf("Authorization" to "Bearer $it") }
        )
        .asString()
        .map { PasswordResponse(input.newPassword) }
        .mapError(
            "SAME_PASSWORD" to ChangePasswordView.SamePasswordError()
        )

}
