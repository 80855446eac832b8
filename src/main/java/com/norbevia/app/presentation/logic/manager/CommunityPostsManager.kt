/*
 * Binds one community post row: the text with mentions rendered as HTML, the author's avatar and
 * relative date, like and comment counts, attached resources, separators and the owner options
 * button. config is the single entry point and runs these steps in a fixed order. It hands likes
 * to CommunityLikesManager, and media, rich links and ownership to CommunityResourcesManager. A
 * pinned-post visibility flag held by this instance is toggled by changePinedVisibility and can
 * stop config early, hiding the whole row.
 */
package com.norbevia.app.presentation.logic.manager

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.text.HtmlCompat
import com.norbevia.app.R
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.CommunityPostItemBinding
import com.norbevia.app.domain.presentation.communities.CommunityPostItem
import com.norbevia.app.domain.presentation.communities.PostItem
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.util.DateFormatter
import com.squareup.picasso.Picasso

class CommunityPostsManager(
    private val resourcesManager: CommunityResourcesManager,
    private val likesManager: CommunityLikesManager
) {
    private val mentionsHandler = MentionsHandler()
    /**
     * Null until the first toggle. Null and true both show rows and only false hides them. The
     * flag is shared by every row bound through this instance.
     */
    private var showPinnedPosts: Boolean? = null

    fun config(
        context: Context,
        items: List<CommunityPostItem>,
        post: Post,
        viewBinding: CommunityPostItemBinding,
        position: Int,
        onOptions: (Post) -> Unit,
        onComment: ((Post) -> Unit)?,
        onLike: (Post) -> Unit,
        onResourceClick: (PostResource) -> Unit,
        onUsersLikeList: ((Post) -> Unit)?
    ) {
        // Returns before any other binding, so a hidden row keeps whatever content it last showed.
        if (handePinnedPosts(viewBinding)) return

        presentPostContent(post, viewBinding)
        customizeName(viewBinding)
        likesManager.formatLikes(post, viewBinding,onLike)
        formatComments(post, viewBinding, onComment,onUsersLikeList)
        formatAvatar(post, viewBinding)
        handlePostResources(context, post, viewBinding, onResourceClick)
        resourcesManager.enableIndicator(
            post.resources,
            viewBinding.carouselIndicator,
            viewBinding.carousel,
            viewBinding.topSeparator
        )
        resourcesManager.formatRichLinks(post, viewBinding.root,viewBinding.preview,viewBinding.contentContainer)
        resourcesManager.handleContainer(
            post,
            contentContainer = viewBinding.contentContainer,
            preview = viewBinding.preview,
            carousel = viewBinding.carousel,
            postImage = viewBinding.postImage
        )
        displayEndSeparator(items, position, viewBinding)
        handelPreciousCommentButton(
            onComment,
            viewBinding,
            post
        )
        resourcesManager.enableOwnership(viewBinding.options,post,onOptions)
    }

    private fun handelPreciousCommentButton(
        onComment: ((Post) -> Unit)?,
        viewBinding: CommunityPostItemBinding,
        post: Post
    ) {
        if (onComment != null) {
            // The button appears only when onComment is given and the post has at least three
            // comments, so with 2 comments it stays hidden.
            viewBinding.previousComments.visibility =
                if (hidePreviousCommentsButton(post)) View.GONE else View.VISIBLE
            viewBinding.previousComments.setOnClickListener { onComment(post) }
        } else {
            viewBinding.previousComments.visibility = View.GONE
        }
    }

    private fun handePinnedPosts(viewBinding: CommunityPostItemBinding): Boolean {
        return if (showPinnedPosts != null && !showPinnedPosts!!) {
            viewBinding.root.visibility = View.GONE
            true
        } else {
            viewBinding.root.visibility = View.VISIBLE
            false
        }
    }

    private fun customizeName(viewBinding: CommunityPostItemBinding) {
        viewBinding.name.typeface = Typeface.DEFAULT_BOLD
    }

    private fun handlePostResources(
        context: Context,
        post: Post,
        viewBinding: CommunityPostItemBinding,
        onResourceClick: (PostResource) -> Unit
    ) {
        post.resources?.let {
            resourcesManager.processResources(
                context = context,
                resources = it,
                view = viewBinding.root,
                container = viewBinding.contentContainer,
                carousel = viewBinding.carousel,
                isComment = false,
                onResourceClick = onResourceClick,
                postImage = viewBinding.postImage,
            )
        }
        // Runs whenever there are no resources, including an empty list that processResources was
        // still handed.
        if (post.resources == null || post.resources?.isEmpty() == true)
            resourcesManager.adjustSizeContainer(viewBinding.contentContainer,viewBinding.carousel)
    }

    private fun presentPostContent(post: Post, viewBinding: CommunityPostItemBinding) {
        val content = mentionsHandler.handleMentions(
            post.description,
            post.mentions,
            post.coaches
        )
        // Mentions are resolved on the plain description first. The result is then converted to
        // HTML and parsed, with CSS colours honoured.
        viewBinding.content.text = HtmlCompat.fromHtml(content.toHTML(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
    }


    private fun hidePreviousCommentsButton(post: Post): Boolean {
        return post.commentsCount < 3
    }

    private fun formatAvatar(post: Post, view: CommunityPostItemBinding) {
        // post.user may be null, in which case a null URL is handed to Picasso and the name text
        // is set to null.
        Picasso.get().load(post.user?.avatarUrl).into(view.avatar)

        view.name.text = post.user?.name
        view.date.text = DateFormatter(view.root.context).formatRelativeTime(post.createdAt)
    }

    private fun formatComments(
        post: Post,
        view: CommunityPostItemBinding,
        onComment: ((Post) -> Unit)?,
        onUsersLikeList: ((Post) -> Unit)?
    ) {
        view.comment.text = view.root.resources.getString(R.string.community_comment)

        // Tapping the count text opens the likers list. This is separate from the like-container
        // click installed by the likes manager, and a null callback makes the tap do nothing.
        view.likeCount.setOnClickListener {
            onUsersLikeList?.invoke(post)
        }

        if (post.commentsCount > 0) {
            view.commentsCount.visibility = View.VISIBLE
            // Example: 1 gives "1 comment" and 5 gives "5 comments", while 0 hides the label.
            view.commentsCount.text =
                "${post.commentsCount} ${ if (post.commentsCount == 1) "comment" else "comments"}"
        } else {
            view.commentsCount.visibility = View.GONE
        }

        view.commentsCount.setOnClickListener {
            onComment?.invoke(post)
        }

        view.commentContainer.setOnClickListener { _ ->
            onComment?.invoke(post)
        }
    }

    private fun displayEndSeparator(
        items: List<CommunityPostItem>,
        position: Int,
        view: CommunityPostItemBinding
    ) {
        // Uses the thin separator when the next item is not a PostItem or the list holds only this
        // item. Otherwise it uses the full separator.
        if (isNexItemAComment(items, position) || isSingleItem(items)) {
            view.thinSeparator.visibility = View.VISIBLE
            view.separator.visibility = View.GONE
        } else {
            view.thinSeparator.visibility = View.GONE
            view.separator.visibility = View.VISIBLE
        }
    }

    private fun isNexItemAComment(items: List<CommunityPostItem>, position: Int): Boolean {
        // The bounds check comes first, so the last position yields false instead of indexing past
        // the end.
        val isSameView: Boolean = position + 1 < items.size
                && items[position + 1] !is PostItem
        return isSameView
    }

    private fun isSingleItem(items: List<CommunityPostItem>) = items.size == 1

    fun changePinedVisibility() {
        // The first call moves from null to false, which hides rows. After that each call
        // alternates between true and false.
        if (showPinnedPosts == null) showPinnedPosts = false
        else showPinnedPosts = !showPinnedPosts!!

    }
}
