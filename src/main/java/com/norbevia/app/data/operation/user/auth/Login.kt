/*
 * Exchanges email and password for tokens through a password-grant form post to /oauth/token. The
 * decoded reply is mapped to LoginData and saved, and Unit is emitted only after the save emits.
 * The caller gets no token back, only completion.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.api.dto.response.LoginDataDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.LoginDataMapper
import com.norbevia.app.data.util.extension.mapError
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.SaveObjectRequest
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.account.LoginView
import com.norbevia.app.domain.structure.request.LoginRequest

class Login(
    private val client: HttpClient,
    private val saveObjectOperation: Operation<SaveObjectRequest<LoginData>, Unit>
) : Operation<LoginRequest, Unit> {

    override fun invoke(input: LoginRequest) = client
        .postForm(
            endpoint = "/oauth/token",
            parameters = mapOf(
                "username" to input.email,
                "password" to input.password,
                "grant_type" to "password"
            )
        )
        .asObject(LoginDataDTO::class)
        .mapError(
            "BAD_CREDENTIALS" to LoginView.InvalidCredentialsError(),
            "WRONG_APPLICATION_TYPE" to LoginView.InvalidAccountTypeError()
        )
        .map(LoginDataMapper())
        .flatMap { saveObjectOperation(SaveObjectRequest(it)) }
        .map {}

}
