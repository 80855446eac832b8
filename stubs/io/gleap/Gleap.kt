// Stand-in for the Gleap SDK (io.gleap:gleap-android-sdk), which no registry reachable here serves; written from the app's calls.
package io.gleap

import android.app.Application

/**
 * The Gleap service cannot be reached from here, so this keeps what the app gives it: the SDK key,
 * the feedback-button setting, the identified contact and the conversations asked for.
 */
class Gleap private constructor() {

    var sdkKey: String? = null
        private set

    var application: Application? = null
        private set

    var isFeedbackButtonShown: Boolean = true
        private set

    /** The identified contact's id, or null when anonymous. */
    var userId: String? = null
        private set

    var sessionProperties: GleapSessionProperties? = null
        private set

    /** How many conversations were started, and whether the last one showed a back button. */
    var conversationsStarted: Int = 0
        private set
    var lastConversationShowsBackButton: Boolean = false
        private set

    fun showFeedbackButton(show: Boolean) {
        isFeedbackButtonShown = show
    }

    fun identifyContact(userId: String, properties: GleapSessionProperties) {
        this.userId = userId
        sessionProperties = properties
    }

    fun clearIdentity() {
        userId = null
        sessionProperties = null
    }

    fun startConversation(showBackButton: Boolean) {
        conversationsStarted++
        lastConversationShowsBackButton = showBackButton
    }

    companion object {
        @Volatile
        private var instance: Gleap = Gleap()

        /** Starts Gleap for [application]; a new start forgets the previous one's state. */
        @JvmStatic
        fun initialize(sdkKey: String, application: Application) {
            instance = Gleap().apply {
                this.sdkKey = sdkKey
                this.application = application
            }
        }

        /** The Gleap instance (usable before [initialize], as in the SDK). */
        @JvmStatic
        fun getInstance(): Gleap = instance
    }
}
