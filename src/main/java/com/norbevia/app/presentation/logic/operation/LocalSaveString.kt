/*
 * Writes or removes a string in SharedPreferences and then emits Unit. A null value deletes the
 * key instead of storing anything.
 */
package com.norbevia.app.presentation.logic.operation

import android.content.SharedPreferences

import com.norbevia.app.data.util.structure.request.SaveStringRequest
import com.norbevia.app.domain.architecture.mvp.Operation

import io.reactivex.Observable

class LocalSaveString(private val preferences: SharedPreferences) : Operation<SaveStringRequest, Unit> {

    override fun invoke(input: SaveStringRequest) =
        Observable.defer {
            with(preferences.edit()) {
                if (input.value == null) {
                    remove(input.key)
                } else {
                    putString(input.key, input.value)
                }
                // commit writes synchronously before Unit is emitted, so a read that follows sees
                // the change. Its boolean result is ignored.
                commit()
                Observable.just(Unit)
            }
        }

}
