/*
 * Reads a string from SharedPreferences by the request key and emits it wrapped in Optional. The
 * Optional holds null when the key is absent.
 */
package com.norbevia.app.presentation.logic.operation

import android.content.SharedPreferences

import com.norbevia.app.data.util.structure.request.GetStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Optional

import io.reactivex.Observable

class LocalGetString(private val preferences: SharedPreferences) : Operation<GetStringRequest, Optional<String>> {

    override fun invoke(input: GetStringRequest) =
        Observable.defer {
            Observable.just(Optional(preferences.getString(input.key, null)))
        }

}
