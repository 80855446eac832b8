/*
 * Exposes a Post BehaviorSubject as a callable value, and the owner, name, signature and bound
 * subject together decide when two such references are equal.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for Post events from the comments adapter. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterPostSubject2(
    subject: BehaviorSubject<Post>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Post, Any?> {
  /**
   * Emits the post on the bound subject, so current subscribers get it at once and it is kept as
   * the latest value.
   */
  override fun invoke(post: Post) = (receiver as BehaviorSubject<Post>).onNext(post)
}
