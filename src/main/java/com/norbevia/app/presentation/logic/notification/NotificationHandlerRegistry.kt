package com.norbevia.app.presentation.logic.notification

import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.logic.notification.handler.NotificationHandler

/**
 * The handlers every push goes through before a notification is shown.
 */
class NotificationHandlerRegistry {

    /**
     * Handlers are called in list order. handle maps over all of them before calling any, since
     * any on its own would stop at the first handler that consumes the push.
     */
    private val handlers: List<NotificationHandler> = listOf(NewMessageNotificationHandler())

    /**
     * Every handler sees the push, even after one has consumed it (the message badge counts all
     * pushes). True when any of them consumed it.
     */
    fun handle(data: Map<String, String>): Boolean =
        handlers.map { it.handle(data) }.any { it }
}
