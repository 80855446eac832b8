// Stand-in for CloudFive push (com.cloudfiveapp:push-android), which no registry reachable here serves; written from the app's calls.
package com.cloudfiveapp.push

import android.content.Context
import android.content.Intent

/**
 * The push service cannot be reached from here, so this keeps what the app gives it: the
 * configured receiver and the topics registered for this device. [deliver] hands a push to the
 * receiver as the service would.
 */
object CloudFivePush {

    var context: Context? = null
        private set

    var receiver: PushMessageReceiver? = null
        private set

    private val topics = LinkedHashSet<String>()

    /** Whether the device is registered (with or without a topic). */
    var isRegistered: Boolean = false
        private set

    /** The topics registered and not unregistered since [configure]. */
    val registeredTopics: Set<String> get() = synchronized(topics) { topics.toSet() }

    /** Sets the receiver of pushes; a new configuration starts with no registrations. */
    @JvmStatic
    fun configure(context: Context, pushMessageReceiver: PushMessageReceiver) {
        this.context = context.applicationContext ?: context
        receiver = pushMessageReceiver
        synchronized(topics) { topics.clear() }
        isRegistered = false
    }

    /** Registers the device, under [topic] when one is given. */
    @JvmStatic
    fun register(topic: String?) {
        checkConfigured()
        synchronized(topics) { topic?.let { topics += it } }
        isRegistered = true
    }

    /** Removes [topic]; with no topic, unregisters the device from every topic. */
    @JvmStatic
    fun unregister(topic: String?) {
        checkConfigured()
        synchronized(topics) {
            if (topic != null) {
                topics -= topic
            } else {
                topics.clear()
                isRegistered = false
            }
        }
    }

    /** Hands [intent] to the configured receiver, as an arriving push would be. */
    @JvmStatic
    fun deliver(intent: Intent) {
        checkConfigured()
        receiver!!.onPushMessageReceived(intent)
    }

    private fun checkConfigured() = check(receiver != null) { "CloudFivePush.configure() was not called" }
}
