/*
 * Trades the input's refresh token for new tokens through a refresh_token-grant form post to
 * /oauth/token. The reply is mapped to LoginData and saved, and then the new LoginData is emitted.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.api.dto.response.LoginDataDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.LoginDataMapper
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.SaveObjectRequest
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation

class RefreshLogin(
    private val client: HttpClient,
    private val saveObjectOperation: Operation<SaveObjectRequest<LoginData>, Unit>
) : Operation<LoginData, LoginData> {

    override fun invoke(input: LoginData) = client
        .postForm(
            endpoint = "/oauth/token",
            parameters = mapOf(
                "refresh_token" to input.refreshToken,
                "grant_type" to "refresh_token"
            )
        )
        .asObject(LoginDataDTO::class)
        .map(LoginDataMapper())
        .flatMap { loginData ->
            saveObjectOperation(
                input = SaveObjectRequest(loginData)
            ).map { loginData }
        }

}
