/*
 * Records and reads acceptance of the terms and conditions through one stored string key. done
 * stores a marker and then runs the callback, and the check reports whether the key holds any
 * value.
 */
package com.norbevia.app.presentation.util.onboarding

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString

class TermsAndConditionsPreferences(private val persistence: LocalSaveString, private val repository: LocalGetString) {

    private val termsAndConditionsAcceptedKey = "TERMS_AND_CONDITIONS_ACCEPTED"

    /**
     * finished runs inside map, so it fires only after the save emits a result.
     */
    fun done(finished:()->Unit) {
        persistence.invoke(SaveStringRequest(termsAndConditionsAcceptedKey, "DONE"))
                .map { finished.invoke() }
                .subscribe()
    }

    fun isTermsAndConditionsAccepted(onResult: (Boolean) -> Unit) {
        repository.invoke(GetStringRequest(termsAndConditionsAcceptedKey))
                .map { onResult(it.value != null) }
                .subscribe()
    }
}
