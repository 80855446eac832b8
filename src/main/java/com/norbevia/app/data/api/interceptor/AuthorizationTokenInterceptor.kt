/*
 * Adds a Bearer token to outgoing requests before passing them to the next transformer. Under a
 * lock shared by all instances, modify leaves a request alone if it already carries a Bearer
 * header. Otherwise it blocks to load the stored login data, refreshes that data when it has
 * expired and appends its access token. If the data is missing or the refresh fails, modify throws
 * AccountExpiredError and the header is not added.
 */
package com.norbevia.app.data.api.interceptor

import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.account.LoginView
import com.norbevia.app.domain.structure.model.Optional
import com.github.kittinunf.fuel.core.Request
import java.util.concurrent.locks.ReentrantLock

class AuthorizationTokenInterceptor(
    private val getObjectOperation: Operation<@JvmSuppressWildcards GetObjectRequest<LoginData>, @JvmSuppressWildcards Optional<LoginData>>,
    private val refreshLoginOperation: Operation<@JvmSuppressWildcards LoginData, @JvmSuppressWildcards LoginData>
) : ((Request) -> Request) -> ((Request) -> Request) {

    override fun invoke(transformer: (Request) -> Request): (Request) -> Request {
        return { transformer(modify(it)) }
    }

    // ========================
    // == Headers
    // ========================

    private fun modify(request: Request): Request {
        synchronized(lock) {
            if (request.headers.containsKey("Authorization") && request.headers["Authorization"]!!.first().contains("Bearer")) {
                return request
            }

            val loginInfos = getLoginData() ?: throw LoginView.AccountExpiredError()
            val loginData = refreshIfNeeded(loginInfos) ?: throw LoginView.AccountExpiredError()

            return request.appendHeader("Authorization", "Bearer ${loginData.accessToken}")
        }
    }

    private fun getLoginData(): LoginData? {
        return getObjectOperation.invoke(GetObjectRequest(LoginData::class)).blockingFirst().value
    }

    private fun refreshIfNeeded(inputLoginData: LoginData): LoginData? {
        if (!inputLoginData.isExpired) return inputLoginData

        // A refresh error is turned into an empty Optional, so modify reports it as
        // AccountExpiredError and not as the original cause.
        return refreshLoginOperation.invoke(inputLoginData)
                .map { Optional(it) }
                .onErrorReturn { Optional.empty() }
                .blockingFirst().value
    }

    // ========================
    // == Companion : Static Objects
    // ========================

    companion object {
        /**
         * The lock lives in the companion object, so every instance uses the same monitor and only
         * one request at a time reads or refreshes the login data.
         */
        val lock = ReentrantLock()
    }
}
