/*
 * Wraps notification settings in the nested type reused from the profile update request.
 */
package com.norbevia.app.data.api.dto.request

data class UpdateNotificationsRequestDTO(
    val notifications: UpdateProfileRequestDTO.NotificationsDTO
)
