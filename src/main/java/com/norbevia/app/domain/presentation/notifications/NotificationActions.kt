/*
 * Names seven notification actions as enum constants; no behavior is attached to them here.
 */
package com.norbevia.app.domain.presentation.notifications

enum class NotificationActions {
    SEND_PUSHES,
    SEND_EMAILS,
    INITIAL_NOTIFICATION_TIMER,
    DAILY_CHECKINS,
    NEW_MESSAGES,
    POST_COMMENT_TAGS,
    SAVE
}
