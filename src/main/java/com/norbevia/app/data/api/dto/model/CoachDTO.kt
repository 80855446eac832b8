/*
 * Wraps one coach's user info under a user field.
 */
package com.norbevia.app.data.api.dto.model

data class CoachDTO(
    val user: CoachUserInfoDTO,
)
