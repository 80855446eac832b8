/*
 * Immutable user profile with nested notification settings and optional member and coach records.
 */
package com.norbevia.app.data.api.dto.model

data class UserProfileDTO(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String?,
    val timezone: String,
    val automaticTimeZoneSetup: Boolean,
    val notifications: NotificationsDTO,
    val member: Member?,
    val coach: Member?
) {
    /**
     * Push and the three use_ flags are required; email and time may be null.
     */
    data class NotificationsDTO(
        val push: Boolean,
        val email: Boolean?,
        val time: String?,
        val use_morning_notification: Boolean,
        val use_message_notification: Boolean,
        val use_community_notification: Boolean
    )

    /**
     * Serves both the nullable member and coach fields.
     */
    data class Member(
        val account_disabled_at: String?,
        val organization_id: Int
    )
}
