/*
 * Wraps notification settings in an UpdateNotificationsRequestDTO, reusing the NotificationsDTO
 * type from profile updates.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.request.UpdateNotificationsRequestDTO
import com.norbevia.app.data.api.dto.request.UpdateProfileRequestDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.request.UpdateNotificationsRequest

class UpdateNotificationSettingsRequestMapper : Mapper<UpdateNotificationsRequest, UpdateNotificationsRequestDTO> {

    override fun UpdateNotificationsRequest.map(): UpdateNotificationsRequestDTO {
        // The arguments are positional, so their order must follow the NotificationsDTO
        // constructor. initialTime becomes zero-padded text, e.g. hours 7 and minutes 5 give
        // "07:05", and a null time stays null.
        return UpdateNotificationsRequestDTO(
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
