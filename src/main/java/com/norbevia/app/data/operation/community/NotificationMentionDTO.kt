/*
 * Top-level body of the mentions response. notifications is null when the list is absent.
 */
package com.norbevia.app.data.operation.community

data class NotificationMentionDTO(
    val notifications: List<NotificationsDTO>?
)
