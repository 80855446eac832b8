package com.norbevia.app.presentation.healthConnect

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import java.util.Calendar

/**
 * Remembers when Health Connect data was last sent, as epoch milliseconds in decimal form.
 */
class HealthConnectPreferences(
    private val localSaveString: LocalSaveString,
    private val localGetString: LocalGetString
) {
    private val lastUpdateKey = "LAST_HEALTH_CONNECT_UPDATE"

    /**
     * Stores the current time; finished runs once the save emits.
     */
    fun sync(finished: () -> Unit) {
        localSaveString.invoke(
            SaveStringRequest(
                key = lastUpdateKey,
                value = Calendar.getInstance().time.time.toString()
            )
        ).map {
            // finished runs only when the save emits, on the thread that emission uses.
            finished()
        }.subscribe()
    }

    /**
     * Passes the stored millisecond string, or null before the first sync, to onResult.
     */
    fun lastUpdate(onResult: (String?) -> Unit) {
        localGetString.invoke(
            GetStringRequest(
                key = lastUpdateKey
            )
        ).map {
            // The value is null until the first sync has been stored.
            onResult(it.value)
        }.subscribe()
    }
}
