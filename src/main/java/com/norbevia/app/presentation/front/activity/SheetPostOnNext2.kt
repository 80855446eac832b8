/*
 * Callback that sends every Post it receives into a BehaviorSubject, which holds it as the latest
 * value.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject

class SheetPostOnNext2 internal constructor(
    private val subject: BehaviorSubject<Post>
): Function1<Post, Unit> {
    override fun invoke(p1: Post) {
        subject.onNext(p1)
    }
}
