/*
 * Binds onNext of one Post BehaviorSubject into a Function1, so each invocation pushes a post into
 * that subject.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for Post events from the comments adapter. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterPostSubject4(
    subject: BehaviorSubject<Post>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Post, Any?> {
  /**
   * Forwards to onNext, and because the subject is a BehaviorSubject, the last post stays
   * available to subscribers that attach afterwards.
   */
  override fun invoke(p1: Post) = (receiver as BehaviorSubject<Post>).onNext(p1)
}
