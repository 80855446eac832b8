/*
 * Persists one Coach object as JSON text and reads it back, using the injected save and get string
 * operations. Each call subscribes to the returned stream right away, and callbacks run only when
 * that stream emits. get skips its callback when no value is stored.
 */
package com.norbevia.app.presentation.util

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest.Coach
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.google.gson.Gson

class CoachMessagePreferences(
        private val gson: Gson,
        private val persistence: LocalSaveString,
        private val repository: LocalGetString
) {

    /**
     * One fixed key, so each save replaces the previously stored coach message.
     */
    private val messageKey = "COACH_MESSAGE"

    fun save(info: Coach?, finished: () -> Unit) {
        // A null coach gives a null string, which is passed to the save request unchanged.
        val coachMessage = info?.let { gson.toJson(info) }

        persistence(SaveStringRequest(messageKey, coachMessage))
                .map { finished() }
                .subscribe()
    }

    fun get(onResult: (coach: Coach) -> Unit) {
        repository(GetStringRequest(messageKey))
                .map {
                    it.value?.let {
                        val coach = gson.fromJson(it, Coach::class.java)
                        onResult(coach)
                    }
                }
                .subscribe()
    }
}
