/*
 * Holds a new password and its confirmation, not compared here; token may be null.
 */
package com.norbevia.app.domain.structure.request

data class ChangePasswordRequest(
    val newPassword: String,
    val confirmNewPassword: String,
    val token: String?
)
