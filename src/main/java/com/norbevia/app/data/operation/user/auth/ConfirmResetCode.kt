/*
 * Posts an email and reset code for verification and turns the decoded ResetCodeConfirmationDTO
 * into a ResetPasswordToken built from the returned user's email and authentication token.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.api.dto.model.ResetCodeConfirmationDTO
import com.norbevia.app.data.api.dto.request.ResetCodeRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ResetPasswordToken
import com.norbevia.app.domain.structure.request.ResetPasswordConfirmCodeRequest

class ConfirmResetCode(
    private val client: HttpClient
) : Operation<ResetPasswordConfirmCodeRequest, ResetPasswordToken> {

    override fun invoke(input: ResetPasswordConfirmCodeRequest) = client
        .postObject(
            url = "/api/users/verify_password_code",
            body = ResetCodeRequestDTO(
                input.email,
                input.code
            )
        )
        .asObject(ResetCodeConfirmationDTO::class)
        .map { dto ->
            dto.user
                ?.let {
                    // A reply with no user still emits a ResetPasswordToken, with email and token
                    // both null, instead of an error. Callers must check for null fields to know
                    // whether a token was returned.
                    ResetPasswordToken(
                        email = it.email,
                        token = it.authentication_token
                    )
                }
                ?: ResetPasswordToken(
                    email = null,
                    token = null
                )
        }

}
