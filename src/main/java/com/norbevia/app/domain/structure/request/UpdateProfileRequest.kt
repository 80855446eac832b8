/*
 * Bundles a TimeZone, a flag for automatic timezone, UserNotifications and a UserType; all four
 * fields are required at construction.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserNotifications
import java.util.TimeZone

data class UpdateProfileRequest(
	val timezone: TimeZone,
	val automaticTimezone: Boolean,
	val notifications: UserNotifications,
	val userType: UserType
)
