/*
 * Saves and reads the time of the last Terra update as text under one fixed key. sync stores the
 * current time and then calls finished, and lastUpdate hands the stored text to onResult. Each
 * callback runs inside map, so it fires only when its operation emits.
 */
package com.norbevia.app.presentation.util.terra

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString

import java.util.Calendar

class TerraPreferences(
    private val persistence: LocalSaveString,
    private val repository: LocalGetString
) {
    private val terraLastUpdateKey = "LAST_TERRA_UPDATE"

    fun sync(finished: () -> Unit) {
        // The saved value is milliseconds since the epoch, from Date.getTime, written as decimal
        // text.
        persistence.invoke(
            SaveStringRequest(
            key = terraLastUpdateKey,
            value = Calendar.getInstance().time.time.toString()
        )).map {
            finished()
        }.subscribe()
    }

    fun lastUpdate(onResult: (String?) -> Unit) {
        repository.invoke(
            GetStringRequest(
                key = terraLastUpdateKey
            )
        ).map {
            onResult(it.value)
        }.subscribe()
    }
}
