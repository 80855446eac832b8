/*
 * Adds a Basic authorization header before the next request transformer runs. modify runs first
 * and drops any existing Authorization header, so only the stored hash is sent.
 */
package com.norbevia.app.data.api.interceptor

import com.github.kittinunf.fuel.core.Request

class AuthorizationBasicInterceptor(private val hash: String) : ((Request) -> Request) -> ((Request) -> Request) {

    override fun invoke(transformer: (Request) -> Request): (Request) -> Request {
        return { transformer(modify(it)) }
    }

    val headerKey = "Authorization"

    // ========================
    // == Headers
    // ========================

    private fun modify(request: Request): Request {
        request.headers.remove(headerKey)
        return request.appendHeader(this.headerKey, "Basic $hash")
    }

}
