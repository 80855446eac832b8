/*
 * Pushes each picked path into the subject, which keeps the latest value.
 */
package com.norbevia.app.presentation.front.activity

import io.reactivex.subjects.BehaviorSubject

class PhotoPickerSecondOnNext (private val subject: BehaviorSubject<String>) : (String) -> Unit {
    override fun invoke(path: String) {
        subject.onNext(path)
    }
}
