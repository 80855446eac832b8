package com.norbevia.app.domain.structure.request

/**
 * Credentials for the password grant; the email is sent as the username.
 */
data class LoginRequest(
    val email: String,
    val password: String
)
