/*
 * Carries only the new password; its field name is camelCase, unlike the snake_case fields
 * elsewhere.
 */
package com.norbevia.app.data.api.dto.request

data class ChangePasswordRequestDTO(
    val newPassword: String
)
