/*
 * Packages a Post BehaviorSubject as a one-argument function reference, passing arity 1, flags 0
 * and the onNext descriptor to the superclass.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for Post events from the comments adapter. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterPostSubject5(
    subject: BehaviorSubject<Post>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Post, Any?> {
  /**
   * Pushes the given post into the bound subject.
   */
  override fun invoke(p1: Post) = (receiver as BehaviorSubject<Post>).onNext(p1)
}
