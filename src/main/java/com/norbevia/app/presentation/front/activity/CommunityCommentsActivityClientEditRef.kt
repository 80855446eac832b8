/*
 * Turns editComment on a given CommunityCommentsActivity into a one-argument Post function, with
 * the activity as the bound receiver.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to CommunityCommentsActivity.editComment used by the client options sheet. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityClientEditRef(
    activity: CommunityCommentsActivity,
) : FunctionReferenceImpl(1, activity, CommunityCommentsActivity::class.java, "editComment", "editComment(Lcom/norbevia/app/domain/structure/model/Post;)V", 0), Function1<Post, Any?> {
  /**
   * Forwards the post to editComment on the bound activity and returns its Unit result.
   */
  override fun invoke(p1: Post) = (receiver as CommunityCommentsActivity).editComment(p1)
}
