package com.norbevia.app.data.api.dto.request

/**
 * Carries only the email the password code is sent to.
 */
data class ResetPasswordRequestDTO(
    val email: String
)
