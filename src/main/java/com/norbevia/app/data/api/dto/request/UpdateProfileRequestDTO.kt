package com.norbevia.app.data.api.dto.request

/**
 * Body of a profile update. Keys follow the profile payload (UserProfileDTO), so the server reads
 * them under the names it sends.
 */
data class UpdateProfileRequestDTO(
    val timezone: String,
    val automaticTimeZoneSetup: Boolean,
    val notifications: NotificationsDTO
) {
    /**
     * time is "HH:mm" or null. The morning and message flags are null when the user never set them,
     * and Gson then leaves them out of the body.
     */
    data class NotificationsDTO(
        val push: Boolean,
        val email: Boolean,
        val time: String?,
        val use_morning_notification: Boolean?,
        val use_message_notification: Boolean?,
        val use_community_notification: Boolean
    )
}
