/*
 * Passes incoming push payloads to two process-wide listeners kept in the companion object. The
 * count listener gets the parsed "badge" value. The message listener is notified only when its
 * request matches the payload: a Client request matches any payload, and a Coach request matches
 * when its conversation id is empty or equals "chatThreadId". handle returns whether the message
 * listener matched, and returns false when no listener is registered.
 */
package com.norbevia.app.presentation.logic.notification.handler

import com.norbevia.app.domain.structure.request.GetMessageListRequest

class NewMessageNotificationHandler : NotificationHandler {

    interface Listener {
        val request: GetMessageListRequest
        fun onNewMessage()
    }

    interface CountListener {
        fun onNewCount(count: Int)
    }

    override fun handle(data: Map<String, String>): Boolean {
        val badge = data["badge"]
        if (badge != null) {
            // A badge that is not a valid Int, such as "3a", is skipped and the count listener is
            // not called.
            val count = badge.toIntOrNull()
            if (count != null) {
                countListener?.onNewCount(count)
            }
        }

        val result = when (val target = listener?.request) {
            is GetMessageListRequest.Client -> true
            is GetMessageListRequest.Coach -> {
                target.conversationId.isEmpty() || target.conversationId == data["chatThreadId"]
            }
            null -> false
        }

        if (result) {
            listener?.onNewMessage()
        }

        return result
    }

    companion object {
        private var listener: Listener? = null

        fun registerListener(listener: Listener) {
            // This replaces any earlier listener. Registering a Client listener also resets the
            // count listener to 0.
            this.listener = listener
            val target = listener.request
            if (target is GetMessageListRequest.Client) {
                countListener?.onNewCount(0)
            }
        }

        fun unregisterListener() {
            listener = null
        }

        private var countListener: CountListener? = null

        fun registerCountListener(countListener: CountListener) {
            this.countListener = countListener
        }

        fun unregisterCountListener() {
            countListener = null
        }
    }

}
