/*
 * Binds one comment or reply row of a community feed: author, relative date, avatar,
 * mention-expanded HTML text, attached resources, rich-link preview, like and reply controls,
 * options and indentation. Resource and like work is handed to the injected resource and likes
 * managers. The full item list and position are used only to check whether the next item is a post
 * footer.
 */
package com.norbevia.app.presentation.logic.manager

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import androidx.core.text.HtmlCompat
import com.norbevia.app.R
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.CommunityCommentItemBinding
import com.norbevia.app.domain.presentation.communities.CommunityPostItem
import com.norbevia.app.domain.presentation.communities.PostFooter
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.util.DateFormatter
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.norbevia.app.presentation.util.extension.setMargins
import com.norbevia.app.presentation.util.extension.toPx
import com.squareup.picasso.Picasso

class CommunityCommentsManager(
    private val resourcesManager: CommunityResourcesManager,
    private val likesManager: CommunityLikesManager
) {

    private val mentionsHandler = MentionsHandler()

    /**
     * The main configuration method for comments in a community.
     * The comments are displayed sequentially in the same space as the main post.
     * @param context - Context for user or system operations
     * @param items - the whole list of items in community
     * @param position - index of comment in community
     * @param viewBinding - view layout binding instance
     */
    fun config(context: Context, items: List<CommunityPostItem>, post: Post, viewBinding: CommunityCommentItemBinding, position: Int, onOption: (Post) -> Unit, onResourceClick: (PostResource) -> Unit, onLike: (Post) -> Unit, onUsersLikeList: ((Post) -> Unit)?, onReply: ((Post) -> Unit)?, isReply: Boolean) {
        val nextPosition: Int = position + 1

        viewBinding.name.typeface = Typeface.DEFAULT_BOLD

        viewBinding.name.text = post.user?.name
        viewBinding.date.text = DateFormatter(viewBinding.root.context).formatRelativeTime(post.createdAt)

        Picasso.get().load(post.user?.avatarUrl).into(viewBinding.avatar)

        //Replace the mentions in the description with their display form
        val description = mentionsHandler.handleMentions(post.description, post.mentions, post.coaches)

        // Mentions are expanded before HTML conversion, but visibility below checks the raw
        // post.description, so an empty description hides the text either way.
        viewBinding.content.text = HtmlCompat.fromHtml(description.toHTML(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        viewBinding.content.visibility = if (post.description.isNullOrEmpty()) View.GONE else View.VISIBLE

        //Comments use their own background, tinted with the comment color
        viewBinding.postBackground.background = viewBinding.root.context.getDrawable(R.drawable.background_comment)
        // This comment tint is the default; the branch below replaces it with white when the post
        // has resources.
        viewBinding.postBackground.background.setTint(viewBinding.root.context.getColor(R.color.comment_color))

        // Only a non-null, non-empty list is laid out, in comment mode and with no post image.
        if (post.resources != null && post.resources!!.isNotEmpty()) {
            viewBinding.postBackground.background.setTint(viewBinding.root.context.getColor(R.color.exo_white))
            resourcesManager.processResources(context, post.resources!!, viewBinding.root, viewBinding.commentsContentContainer, viewBinding.commentCarrousel, isComment = true, onResourceClick = onResourceClick, postImage = null)
        }

        //Comments without resources get a fixed container height
        if (post.resources == null) {
            // Layout params are in pixels; an empty but non-null resource list does not set this
            // height.
            viewBinding.commentsContentContainer.layoutParams.height = 250
        }

        resourcesManager.formatRichLinks(post, viewBinding.root, viewBinding.previewOnComment, viewBinding.commentsContentContainer)
        resourcesManager.handleContainer(post, viewBinding.commentsContentContainer, viewBinding.previewOnComment, viewBinding.commentCarrousel, postImage = null)


        //Show the divider only when the next item is the post footer
        if (nextPosition < items.size && items[nextPosition] is PostFooter)
            viewBinding.commentDivider.visibility = View.VISIBLE
        else
            viewBinding.commentDivider.visibility = View.GONE

        likesManager.formatLikeFromPost(post, viewBinding.amountOfLikes)
        likesManager.likesContainerVisibility(viewBinding.likesContainer, post)
        displayLikeButton(viewBinding, post)

        // The click asks for the opposite of the current liked state. Visibility and colour are
        // then refreshed from the post as it stands after changeLikeState.
        viewBinding.likeComment.setOnClickListener {
            likesManager.changeLikeState(
                post,
                viewBinding.amountOfLikes,
                !post.liked,
                onLike
            )
            likesManager.likesContainerVisibility(viewBinding.likesContainer, post)
            displayLikeButton(viewBinding, post)
        }

        displayReply(viewBinding, post, onReply)

        // When onUsersLikeList is null, tapping the likes area does nothing.
        viewBinding.likesContainer.setOnClickListener { onUsersLikeList?.invoke(post) }

        resourcesManager.enableOwnership(viewBinding.options, post, onOption)

        // Replies are indented by the margin_10x dimension and get the smaller reply avatar;
        // top-level comments have no left margin.
        val horizontalMargin = if (isReply) viewBinding.getDimension(R.dimen.margin_10x) else 0
        val avatarSize = viewBinding.getDimension(if (isReply) R.dimen.size_reply_avatar else R.dimen.size_comment_avatar).toPx.toInt()

        // The avatar card is forced square, with width and height both set to the computed size.
        viewBinding.cardView.layoutParams.height = avatarSize
        viewBinding.cardView.layoutParams.width = avatarSize

        viewBinding.mainLayout.setMargins(leftMarginDp = horizontalMargin)
    }

    /**
     * Resolves a dimension resource through getPointsDimension and truncates it to an Int.
     */
    private fun CommunityCommentItemBinding.getDimension(dimen: Int) = root.context.getPointsDimension(dimen).toInt()

    /**
     * The label text is the same in both states; only the colour shows the state, using the theme
     * primary colour when liked and the subtitle colour otherwise.
     */
    private fun displayLikeButton(viewBinding: CommunityCommentItemBinding, post: Post) {
        val likedColor = ColorStateList.valueOf(viewBinding.root.context.getAttributeColor(R.attr.colorPrimary)).defaultColor
        val dislikedColor = viewBinding.root.context.getResourceColor(R.color.community_post_subtitle)

        val currentColor = if (post.liked) likedColor else dislikedColor
        viewBinding.likeComment.typeface = Typeface.DEFAULT_BOLD
        viewBinding.likeComment.setText(R.string.community_like)
        viewBinding.likeComment.setTextColor(currentColor)
    }

    private fun displayReply(viewBinding: CommunityCommentItemBinding, post: Post, onReply: ((Post) -> Unit)?) {
        viewBinding.replyComment.typeface = Typeface.DEFAULT_BOLD
        viewBinding.replyComment.setText(R.string.community_reply)
        // When onReply is null, the reply label is still shown but tapping it does nothing.
        viewBinding.replyComment.setOnClickListener { onReply?.invoke(post) }
    }
}
