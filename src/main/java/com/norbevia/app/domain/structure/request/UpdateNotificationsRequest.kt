/*
 * Pairs a UserNotifications value with a UserType; both are required, and equality compares both.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserNotifications

data class UpdateNotificationsRequest(
	val notifications: UserNotifications,
	val userType: UserType
)
