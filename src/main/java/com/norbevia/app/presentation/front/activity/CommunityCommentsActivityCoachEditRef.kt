/*
 * Wraps editComment of one CommunityCommentsActivity as a Function1, keeping the activity as the
 * bound receiver.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to CommunityCommentsActivity.editComment used by the coach options sheet. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityCoachEditRef(
    activity: CommunityCommentsActivity,
) : FunctionReferenceImpl(1, activity, CommunityCommentsActivity::class.java, "editComment", "editComment(Lcom/norbevia/app/domain/structure/model/Post;)V", 0), Function1<Post, Any?> {
  /**
   * Passes the post to editComment, and the activity stays strongly referenced for as long as this
   * reference does.
   */
  override fun invoke(p1: Post) = (receiver as CommunityCommentsActivity).editComment(p1)
}
