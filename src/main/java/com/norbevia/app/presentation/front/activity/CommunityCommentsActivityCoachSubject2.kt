/*
 * Adapts a Post BehaviorSubject to Function1 by recording it as the bound receiver together with
 * the onNext name and JVM descriptor.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext used by the coach options sheet. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityCoachSubject2(
    subject: BehaviorSubject<Post>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Post, Any?> {
  /**
   * Casts back to the subject and emits the post.
   */
  override fun invoke(p1: Post) = (receiver as BehaviorSubject<Post>).onNext(p1)
}
