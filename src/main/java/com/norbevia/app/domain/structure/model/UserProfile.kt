/*
 * Describes one user's account: names, email, optional avatar, timezone choice, notification
 * settings and archived state.
 */
package com.norbevia.app.domain.structure.model

import java.util.TimeZone

/**
 * The id is a String here, and organizationId may be null.
 */
data class UserProfile(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatar: String?,
    val timezone: TimeZone,
    val automaticTimezone: Boolean,
    val notifications: UserNotifications,
    val isArchivedAccount: Boolean,
    val organizationId: Int?,
)
