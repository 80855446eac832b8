/*
 * Converts a profile update into its request DTO: the time zone is sent as its id next to the
 * automatic flag, and notification settings are nested in a NotificationsDTO.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.request.UpdateProfileRequestDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.request.UpdateProfileRequest

class UpdateProfileRequestMapper : Mapper<UpdateProfileRequest, UpdateProfileRequestDTO> {

    override fun UpdateProfileRequest.map(): UpdateProfileRequestDTO {
        // The notifications are built the same way as in UpdateNotificationSettingsRequestMapper,
        // e.g. hours 21 and minutes 30 give "21:30", and a null time sends null.
        return UpdateProfileRequestDTO(
            timezone.id,
            automaticTimezone,
            UpdateProfileRequestDTO.NotificationsDTO(
                notifications.allowPushes,
                notifications.allowEmails,
                notifications.initialTime?.let { "%02d:%02d".format(it.hours, it.minutes) },
                notifications.allowMorningNotifications,
                notifications.allowMessageNotifications,
                notifications.allowCommunityNotifications
            )
        )
    }
}
