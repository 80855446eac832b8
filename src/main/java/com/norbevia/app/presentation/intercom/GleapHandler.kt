/*
 * Links the signed-in user to a Gleap contact and opens its help-desk conversation, both gated on
 * the Boolean that GleapPreferences.isAuthSuccess reports.
 */
package com.norbevia.app.presentation.intercom

import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.util.intercom.GleapPreferences
import io.gleap.Gleap
import io.gleap.GleapSessionProperties

class GleapHandler(
    private val preferences: GleapPreferences
) {
    fun register(userId: String, userName: String, userMail: String, success: () -> Unit) {
        preferences.isAuthSuccess {
            // Identification runs only when isAuthSuccess reports false, and success is called
            // only from the persist callback afterwards.
            if (!it) {
                Gleap.getInstance().identifyContact(
                    userId,
                    GleapSessionProperties().apply {
                        email = userMail
                        name = userName
                    }
                )
                preferences.persist { success() }
            }
        }
    }

    fun logout() {
        // Identity is cleared only when the application reports it is not a client.
        if (!NorbeViaApplication.instance.isClient()) {
            Gleap.getInstance().clearIdentity()
        }
    }

    fun presentHelpDesk() {
        preferences.isAuthSuccess {
            if (it)
                Gleap.getInstance().startConversation(true)
        }
    }
}
