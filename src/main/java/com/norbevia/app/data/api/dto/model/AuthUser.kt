/*
 * Pairs a user's integer id and email with an authentication_token string.
 */
package com.norbevia.app.data.api.dto.model

data class AuthUser(
    val id: Int,
    val authentication_token: String,
    val email: String
)
