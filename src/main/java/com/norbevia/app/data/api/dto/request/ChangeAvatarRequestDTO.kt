/*
 * Carries only the new avatar, as a single string.
 */
package com.norbevia.app.data.api.dto.request

data class ChangeAvatarRequestDTO(
    val avatar: String
)
