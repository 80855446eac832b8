/*
 * Keeps a marker in local string storage. persist saves the current time under one fixed key, and
 * isAuthSuccess reports whether any value exists under that key. Both subscribe to their operation
 * and return results only through callbacks.
 */
package com.norbevia.app.presentation.util.intercom

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import java.util.Calendar

class GleapPreferences(
        private val persistence: LocalSaveString,
        private val repository: LocalGetString
) {
    private val gleapAuthKey = "GLEAP_AUTH_SUCCESS"

    fun persist(finished: () -> Unit) {
        // The value saved is the epoch time in milliseconds as text, but only its presence is ever
        // read back. finished runs inside map, so it is called only when the save operation emits
        // an item.
        persistence
                .invoke(SaveStringRequest(
                        gleapAuthKey,
                        Calendar.getInstance().time.time.toString()
                ))
                .map { finished() }
                .subscribe()
    }

    fun isAuthSuccess(onResult: (Boolean) -> Unit) {
        repository
                .invoke(GetStringRequest(gleapAuthKey))
                .map { onResult(it.value != null) }
                .subscribe()
    }

}
