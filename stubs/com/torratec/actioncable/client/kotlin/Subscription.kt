// A small stand-in for the outside ActionCable client (com.torratec.actioncable.client.kotlin), which no
// registry reachable here serves; written from its callers in the app, over OkHttp's WebSocket.
package com.torratec.actioncable.client.kotlin

import java.util.concurrent.CopyOnWriteArrayList

/** A subscription to [channel]: [onConnected] on each confirmation, [onReceived] with each message's data (a Gson JsonElement). */
class Subscription internal constructor(val channel: Channel) {
    val identifier: String get() = channel.identifier
    var onConnected: (() -> Unit)? = null
    var onReceived: ((Any?) -> Unit)? = null
}

/**
 * The consumer's subscriptions; each is sent to the server now if the connection is up, else on its
 * welcome. [setUp] runs before the subscribe is sent, so a callback set there sees the first confirmation.
 */
class Subscriptions internal constructor(private val consumer: Consumer) {
    private val all = CopyOnWriteArrayList<Subscription>()

    fun create(channel: Channel, setUp: Subscription.() -> Unit = {}): Subscription = Subscription(channel).apply(setUp).also {
        all.add(it)
        consumer.send("subscribe", it.identifier)
    }

    fun remove(subscription: Subscription) {
        all.remove(subscription)
        // Another subscription to the same channel keeps the server's one.
        if (all.none { it.identifier == subscription.identifier }) consumer.send("unsubscribe", subscription.identifier)
    }

    internal fun find(identifier: String?): List<Subscription> = all.filter { it.identifier == identifier }

    internal fun subscribeAll() = all.map { it.identifier }.distinct().forEach { consumer.send("subscribe", it) }
}
