// A small stand-in for the outside ActionCable client (com.torratec.actioncable.client.kotlin), which no
// registry reachable here serves; written from its callers in the app, over OkHttp's WebSocket.
package com.torratec.actioncable.client.kotlin

import java.net.URI

object ActionCable {
    /** A consumer of the cable at [uri] (ws, wss, http or https); nothing is opened before [Consumer.connect]. */
    fun createConsumer(uri: URI, options: Consumer.Options = Consumer.Options()): Consumer = Consumer(uri, options)
}
