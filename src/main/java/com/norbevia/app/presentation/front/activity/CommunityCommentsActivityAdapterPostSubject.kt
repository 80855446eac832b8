/*
 * Wraps a Post BehaviorSubject as a Function1 whose bound receiver is that subject, with arity 1
 * and the JVM signature describing onNext.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for Post events from the comments adapter. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterPostSubject(
    subject: BehaviorSubject<Post>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Post, Any?> {
  /**
   * Each call forwards the post to onNext and returns Unit, typed here as Any?.
   */
  override fun invoke(post: Post) = (receiver as BehaviorSubject<Post>).onNext(post)
}
