/*
 * Keeps one shared Action Cable consumer, which onConnected builds with the token sent as an auth
 * header and reconnection turned on, then connects.
 */
package com.norbevia.app.domain.presentation.socket

import com.torratec.actioncable.client.kotlin.ActionCable
import com.torratec.actioncable.client.kotlin.Consumer
import java.net.URI

object SocketPresenter {

    /**
     * Reading this before onConnected has run throws, because a lateinit property has no value
     * yet.
     */
    lateinit var consumer: Consumer

    fun onConnected(tokenInfo: String, socketUrl: String) {
        val uri = URI(socketUrl)
        val options = Consumer.Options()
        options.connection.headers = mapOf("X-API-AUTH-TOKEN" to tokenInfo)
        options.connection.reconnection = true
        // Each call replaces the shared consumer; the one built earlier is disconnected.
        if (isConnected()) consumer.disconnect()
        consumer = ActionCable.createConsumer(uri, options)
        consumer.connect()
    }

    /**
     * True once onConnected has assigned a consumer, even if its socket has since dropped.
     */
    fun isConnected(): Boolean = this::consumer.isInitialized
}
