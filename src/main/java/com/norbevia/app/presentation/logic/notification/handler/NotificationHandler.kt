package com.norbevia.app.presentation.logic.notification.handler

/**
 * Reacts to an incoming push while the app runs.
 */
interface NotificationHandler {

    /**
     * Receives the push's fields as text. Returns true when the app consumed the push itself, so
     * no system notification is needed.
     */
    fun handle(data: Map<String, String>): Boolean
}
