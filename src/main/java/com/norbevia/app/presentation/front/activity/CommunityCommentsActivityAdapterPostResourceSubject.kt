/*
 * Adapts a BehaviorSubject to a one-argument function, keeping the subject as the reference's
 * bound receiver.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.PostResource
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for PostResource events from the comments adapter. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterPostResourceSubject(
    subject: BehaviorSubject<PostResource>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<PostResource, Any?> {
  /**
   * Casts the receiver back to the constructor's subject and emits the PostResource, which also
   * becomes the value replayed to later subscribers.
   */
  override fun invoke(p1: PostResource) = (receiver as BehaviorSubject<PostResource>).onNext(p1)
}
