/*
 * Pairs an email with a reset token; either may be null.
 */
package com.norbevia.app.domain.structure.model

data class ResetPasswordToken(
    val email: String?,
    val token: String?
)
