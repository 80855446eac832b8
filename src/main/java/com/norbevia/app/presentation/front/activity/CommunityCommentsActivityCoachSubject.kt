/*
 * Exposes a Post BehaviorSubject as a one-argument function bound to that subject through onNext.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext used by the coach options sheet. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityCoachSubject(
    subject: BehaviorSubject<Post>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Post, Any?> {
  /**
   * Emits the post, so subscribers present now get it and the subject replays it to anyone
   * subscribing later.
   */
  override fun invoke(p1: Post) = (receiver as BehaviorSubject<Post>).onNext(p1)
}
