package com.norbevia.app.data.api.dto.response

/**
 * The OAuth token answer; expires_in is in seconds.
 */
data class LoginDataDTO(
    val access_token: String,
    val refresh_token: String,
    val expires_in: Long
)
