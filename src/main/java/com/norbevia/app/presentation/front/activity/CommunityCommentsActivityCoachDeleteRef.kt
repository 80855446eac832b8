/*
 * Wraps showDeletePost of one CommunityCommentsActivity as a Function1, and the name and
 * descriptor strings identify that method for reflection and equality.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.domain.structure.model.Post
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to CommunityCommentsActivity.showDeletePost used by the coach options sheet. */
@Suppress("FunctionName")
internal class CommunityCommentsActivityCoachDeleteRef(
    activity: CommunityCommentsActivity,
) : FunctionReferenceImpl(1, activity, CommunityCommentsActivity::class.java, "showDeletePost", "showDeletePost(Lcom/norbevia/app/domain/structure/model/Post;)V", 0), Function1<Post, Any?> {
  /**
   * Casts the receiver to the activity and passes the post to showDeletePost.
   */
  override fun invoke(p1: Post) = (receiver as CommunityCommentsActivity).showDeletePost(p1)
}
