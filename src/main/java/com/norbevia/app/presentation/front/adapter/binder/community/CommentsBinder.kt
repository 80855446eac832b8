/*
 * Fills one comment row from a Post with the author's name, a relative time built from createdAt
 * and the description text.
 */
package com.norbevia.app.presentation.front.adapter.binder.community

import com.norbevia.app.R
import com.norbevia.app.databinding.CommunityCommentItemBinding
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.DateFormatter

class CommentsBinder(val onMore: (Post) -> Unit) : BaseAdapterDataBinder<Post, CommunityCommentItemBinding>(Post::class, R.layout.community_comment_item) {
    override fun onBind(viewBinding: CommunityCommentItemBinding, position: Int, post: Post) {
        with(viewBinding) {
            with(root) {
                // User is nullable, so a post without one leaves the name view with null text.
                name.text = post.user?.name
                // A new DateFormatter is built on each bind from the row view's context.
                date.text = DateFormatter(context).formatRelativeTime(post.createdAt)
                content.text = post.description
            }
        }
    }
}
