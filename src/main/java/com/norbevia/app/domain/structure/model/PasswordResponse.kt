package com.norbevia.app.domain.structure.model

/**
 * The password just set, kept so a user resetting without a session can log in with it.
 */
data class PasswordResponse(
    val password: String
)
