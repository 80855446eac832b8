/*
 * Holds a Post BehaviorSubject as the bound receiver of a Function1, so callers can emit posts
 * while seeing only a function type.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for Post events from the comments adapter. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterPostSubject6(
    subject: BehaviorSubject<Post>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Post, Any?> {
  /**
   * Casts the receiver to the subject and calls onNext with the post.
   */
  override fun invoke(p1: Post) = (receiver as BehaviorSubject<Post>).onNext(p1)
}
