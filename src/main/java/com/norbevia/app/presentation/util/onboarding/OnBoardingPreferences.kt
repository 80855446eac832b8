/*
 * Records and reads whether onboarding has finished, using one stored string key: done saves a
 * marker and then calls back, and isOnBoardingDone reports whether anything is stored there.
 */
package com.norbevia.app.presentation.util.onboarding

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString

class OnBoardingPreferences(private val persistence: LocalSaveString,private val repository: LocalGetString) {

    private val onBoardingDoneKey = "ON_BOARDING_DONE"

    fun done(finished:()->Unit) {
        persistence.invoke(SaveStringRequest(onBoardingDoneKey, "DONE"))
                .map { finished.invoke() }
                .subscribe()
    }

    /**
     * Only the presence of a value matters, so any stored string, not just the marker, counts as
     * done.
     */
    fun isOnBoardingDone(onResult: (Boolean) -> Unit) {
        repository.invoke(GetStringRequest(onBoardingDoneKey))
                .map { onResult(it.value != null) }
                .subscribe()
    }
}
