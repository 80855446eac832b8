package com.norbevia.app.presentation.util.notifications

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import java.util.Calendar

/**
 * Wraps one stored string; a reminder counts as enabled until disable has written a value under
 * this key.
 */
class NotificationPreferences(private val persistence: LocalSaveString, private val repository: LocalGetString) {

    private val notificationReminderKey = "NOTIFICATION_REMINDER"

    // Stores the time in millis at which the reminder was turned off
    fun disable() {
        // The stored value is the current epoch time in millis as a decimal string; only its
        // presence is read back here.
        persistence.invoke(SaveStringRequest(notificationReminderKey, Calendar.getInstance().time.time.toString()))
                .map {  }
                .subscribe()
    }

    // Reports true while no disable time has been stored
    fun checkNotificationReminder(onResult: (Boolean) -> Unit) {
        // Any stored value, even an empty string, reports false; the callback runs only once the
        // read emits.
        repository.invoke(GetStringRequest(notificationReminderKey))
                .map { onResult(it.value == null) }
                .subscribe()
    }
}
