/*
 * Gives a UserMention BehaviorSubject the shape of a Function1, with the subject stored as the
 * reference's bound receiver.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.presentation.communities.UserMention
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to BehaviorSubject.onNext for UserMention events from the comments adapter. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityAdapterUserMentionSubject(
    subject: BehaviorSubject<UserMention>,
) : FunctionReferenceImpl(1, subject, BehaviorSubject::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<UserMention, Any?> {
  /**
   * Emits the mention to current subscribers, and the subject keeps it as its latest value so a
   * later subscriber receives it on subscribing.
   */
  override fun invoke(p1: UserMention) = (receiver as BehaviorSubject<UserMention>).onNext(p1)
}
