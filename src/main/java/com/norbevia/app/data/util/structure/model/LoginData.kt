/*
 * Holds an access and refresh token pair with an expiry in epoch milliseconds.
 */
package com.norbevia.app.data.util.structure.model

data class LoginData(
        val accessToken: String,
        val refreshToken: String,
        val expirationTime: Long
) {
    val isExpired: Boolean
        get() = System.currentTimeMillis() > expirationTime
}
