/*
 * Callback that feeds each received string into the wrapped BehaviorSubject through onNext.
 */
package com.norbevia.app.presentation.front.activity

import io.reactivex.subjects.BehaviorSubject

class PhotoPickerOnNext1 internal constructor(
    private val subject: BehaviorSubject<String>
): Function1<String, Unit> {
    override fun invoke(p1: String) {
        subject.onNext(p1)
    }
}
