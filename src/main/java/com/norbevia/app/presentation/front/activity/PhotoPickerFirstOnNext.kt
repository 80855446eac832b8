/*
 * Forwards each picked path to the subject, which replays the latest one.
 */
package com.norbevia.app.presentation.front.activity

import io.reactivex.subjects.BehaviorSubject

class PhotoPickerFirstOnNext (private val subject: BehaviorSubject<String>) : (String) -> Unit {
    override fun invoke(path: String) {
        subject.onNext(path)
    }
}
