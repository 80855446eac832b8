/*
 * Turns showDeletePost on a given CommunityCommentsActivity into a one-argument Post function.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to CommunityCommentsActivity.showDeletePost used by the client options sheet. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityClientDeleteRef(
    activity: CommunityCommentsActivity,
) : FunctionReferenceImpl(1, activity, CommunityCommentsActivity::class.java, "showDeletePost", "showDeletePost(Lcom/norbevia/app/domain/structure/model/Post;)V", 0), Function1<Post, Any?> {
  /**
   * Casts the bound receiver to the activity and calls showDeletePost, and the reference keeps
   * that activity reachable for its own lifetime.
   */
  override fun invoke(p1: Post) = (receiver as CommunityCommentsActivity).showDeletePost(p1)
}
