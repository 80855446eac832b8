// A small stand-in for the outside ActionCable client (com.torratec.actioncable.client.kotlin), which no
// registry reachable here serves; written from its callers in the app, over OkHttp's WebSocket.
package com.torratec.actioncable.client.kotlin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI

/**
 * One cable connection and its channel subscriptions, speaking the actioncable-v1-json protocol:
 * after the server's welcome every subscription is (re)sent; pings keep the connection fresh;
 * confirm_subscription and messages go to the subscriptions of their identifier; a disconnect that
 * forbids reconnecting closes the connection for good.
 */
class Consumer internal constructor(uri: URI, options: Options) {

    class Options {
        var connection = Connection.Options()
    }

    val subscriptions = Subscriptions(this)

    private val connection = Connection(uri, options.connection, ::receive) { welcomed = false }

    @Volatile
    internal var welcomed = false
        private set

    fun connect() = connection.open()

    fun disconnect() {
        welcomed = false
        connection.close()
    }

    internal fun send(command: String, identifier: String) {
        if (welcomed) connection.send(JsonObject().apply {
            addProperty("command", command)
            addProperty("identifier", identifier)
        }.toString())
    }

    private fun receive(text: String) {
        val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val identifier = message["identifier"]?.takeIf { it.isJsonPrimitive }?.asString
        when (message["type"]?.takeIf { it.isJsonPrimitive }?.asString) {
            "welcome" -> {
                connection.established()
                welcomed = true
                subscriptions.subscribeAll()
            }
            "disconnect" -> if (message["reconnect"]?.asBoolean == false) disconnect()
            "confirm_subscription" -> subscriptions.find(identifier).forEach { it.onConnected?.invoke() }
            "reject_subscription" -> subscriptions.find(identifier).forEach { subscriptions.remove(it) }
            null -> if (message.has("message")) subscriptions.find(identifier).forEach { it.onReceived?.invoke(message["message"]) }
            else -> {} // ping: the connection is alive, which Connection notes for any message
        }
    }
}
