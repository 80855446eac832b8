package com.norbevia.app.domain.structure.request

/**
 * The email a password code is sent to.
 */
data class ResetPasswordRequest(
    val email: String
)
