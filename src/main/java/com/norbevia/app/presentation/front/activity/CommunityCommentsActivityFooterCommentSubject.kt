/*
 * Wraps a PostCommentDTO BehaviorSubject as a one-argument function whose bound receiver is that
 * subject.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.presentation.communities.PostCommentDTO
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for PostCommentDTO events from the comments footer. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityFooterCommentSubject(
    subject: BehaviorSubject<PostCommentDTO>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<PostCommentDTO, Any?> {
  /**
   * Each call pushes the comment DTO into the subject through onNext, replacing the value that
   * later subscribers receive first.
   */
  override fun invoke(p1: PostCommentDTO) = (receiver as BehaviorSubject<PostCommentDTO>).onNext(p1)
}
