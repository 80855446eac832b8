/*
 * Emits each picked path on the subject, so it keeps the latest.
 */
package com.norbevia.app.presentation.front.activity

import io.reactivex.subjects.BehaviorSubject

class PhotoPickerThirdOnNext (private val subject: BehaviorSubject<String>) : (String) -> Unit {
    override fun invoke(path: String) {
        subject.onNext(path)
    }
}
