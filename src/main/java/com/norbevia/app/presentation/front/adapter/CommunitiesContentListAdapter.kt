/*
 * Renders a community thread as one flat list that mixes the post, comments and replies, a footer
 * row, section labels, and view-more and hide-replies rows. getItemViewType maps each item's exact
 * runtime class to a TYPE_ constant, and viewTypeToLayoutId maps that constant to a layout.
 * onBindViewHolder then casts holder.binder to the matching binding and hands it to a manager.
 * resourcesManager is shared by the footer, comments and posts managers, and likesManager by the
 * comments and posts managers. Most public setters rebind every row through notifyDataSetChanged.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes

import com.norbevia.app.R
import com.norbevia.app.databinding.CommunityCommentContainerBinding
import com.norbevia.app.databinding.CommunityCommentItemBinding
import com.norbevia.app.databinding.CommunityHideItemBinding
import com.norbevia.app.databinding.CommunityPostItemBinding
import com.norbevia.app.databinding.CommunityPostSectionLabelBinding
import com.norbevia.app.databinding.CommunityViewMoreItemBinding
import com.norbevia.app.domain.presentation.communities.CommunityPostItem
import com.norbevia.app.domain.presentation.communities.ExpansibleSection
import com.norbevia.app.domain.presentation.communities.HideRepliesItem
import com.norbevia.app.domain.presentation.communities.LabelSection
import com.norbevia.app.domain.presentation.communities.PostCommentDTO
import com.norbevia.app.domain.presentation.communities.PostCommentItem
import com.norbevia.app.domain.presentation.communities.PostFooter
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.presentation.communities.ViewMoreItem
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder
import com.norbevia.app.presentation.logic.manager.CommunityCommentsManager
import com.norbevia.app.presentation.logic.manager.CommunityFooterManager
import com.norbevia.app.presentation.logic.manager.CommunityLikesManager
import com.norbevia.app.presentation.logic.manager.CommunityPostsManager
import com.norbevia.app.presentation.logic.manager.CommunityResourcesManager
import com.norbevia.app.presentation.logic.manager.CommunitySectionManager

internal class CommunitiesContentListAdapter(
    private val context: Context,
    private val onResourceClick: (PostResource) -> Unit,
    private val onComment: ((Post) -> Unit)?,
    private val onLike: (Post) -> Unit,
    private val onOptions: (Post) -> Unit,
    private val onPickImage: ((Post) -> Unit)? = null,
    private val onPickGif: ((Post) -> Unit)? = null,
    private val onSendMessage: ((PostCommentDTO) -> Unit)? = null,
    onPinnedPostsClick: ((Boolean) -> Unit)? = null,
    onMentionUpdate: ((UserMention) -> Unit)? = null,
    onMentionDelete: ((UserMention) -> Unit)? = null,
    private val onUsersThatLiked: ((Post) -> Unit)?,
    private val onReply: ((Post) -> Unit)?,
    private val loadMore: ((Post) -> Unit)?,
    private val hideReplies: ((Post) -> Unit)?,
    private val presentKeyBoard: (View) -> Unit
) : BaseBindingAdapter() {

    /**
     * setItems replaces this list wholesale, and getItems returns it as it is. Positions index
     * straight into it, so view type, binding and id all come from the same list.
     */
    private var items: List<CommunityPostItem> = arrayListOf()
    /**
     * There is no bounds check, so a position outside items throws IndexOutOfBoundsException.
     */
    private fun itemAt(position: Int): CommunityPostItem {
        return items[position]
    }

    init {
        // This must run before the adapter has observers, because RecyclerView throws
        // IllegalStateException if stable ids are switched on after that. The ids come from
        // getItemId.
        setHasStableIds(true)
    }

    /**
     * This instance is shared by commentsManager and postsManager.
     */
    private val likesManager = CommunityLikesManager()
    /**
     * footerManager, commentsManager and postsManager all share this one instance, and
     * clearResources tears it down.
     */
    private val resourcesManager = CommunityResourcesManager(context)

    /**
     * The empty lambda fills one callback slot with a no-op. Each adapter gets its own
     * MentionsHandler.
     */
    private val footerManager: CommunityFooterManager = CommunityFooterManager(
        context, resourcesManager, onMentionUpdate, onMentionDelete, {}, MentionsHandler(), presentKeyBoard
    )
    /**
     * onPinnedPostsClick may be null here.
     */
    private val sectionManager = CommunitySectionManager(onPinnedPostsClick)
    private val commentsManager = CommunityCommentsManager(resourcesManager, likesManager)
    private val postsManager = CommunityPostsManager(resourcesManager, likesManager)

    /**
     * There is no diffing, so every call rebinds all rows.
     */
    fun setItems(posts: List<CommunityPostItem>) {
        this.items = posts
        notifyDataSetChanged()
    }

    /**
     * A null resource is forwarded as is, and every row is rebound afterwards.
     */
    fun setResourcePreview(resource: PostResource?) {
        footerManager.setResourcePreview(resource)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Both section types inflate the same label layout and differ only in which sectionManager
     * call configures them. Any value that getItemViewType does not produce throws
     * IllegalArgumentException.
     */
    @LayoutRes
    override fun viewTypeToLayoutId(viewType: Int): Int {
        return when (viewType) {
            TYPE_POST -> R.layout.community_post_item
            TYPE_COMMENT -> R.layout.community_comment_item
            TYPE_FOOTER -> R.layout.community_comment_container
            TYPE_LABEL_SECTION -> R.layout.community_post_section_label
            TYPE_EXPANSIBLE_SECTION -> R.layout.community_post_section_label
            TYPE_VIEW_REPLY -> R.layout.community_view_more_item
            TYPE_HIDE_REPLIES -> R.layout.community_hide_item
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // This only guards the empty case. A position past the end of a non-empty list still
        // throws in itemAt.
        if (items.isEmpty()) return

        val item = itemAt(position)

        // The match is on the exact class, not on subtypes. These branches must stay in step with
        // getItemViewType, because each cast of holder.binder relies on the layout chosen there.
        when (item::class) {
            PostCommentItem::class -> {
                // The cast is needed only to read isReply, since post is available on every
                // CommunityPostItem.
                val postCommentItem = (item as PostCommentItem)
                val binding = holder.binder as CommunityCommentItemBinding

                // The comments manager receives the whole list along with the position, not only
                // this item.
                commentsManager.config(
                    context,
                    items,
                    item.post,
                    binding,
                    position,
                    onOptions,
                    onResourceClick,
                    onLike,
                    onUsersThatLiked,
                    onReply,
                    postCommentItem.isReply
                )
            }
            PostFooter::class -> {
                val binding = holder.binder as CommunityCommentContainerBinding
                // The three footer callbacks may each be null.
                footerManager.config(binding, item.post, onPickGif, onPickImage, onSendMessage)
            }
            LabelSection::class -> {
                val binding = holder.binder as CommunityPostSectionLabelBinding
                // Neither section branch reads the item, so both label rows are configured purely
                // from sectionManager state.
                sectionManager.configLabel(binding)
            }
            ExpansibleSection::class -> {
                val binding = holder.binder as CommunityPostSectionLabelBinding
                sectionManager.configExpansibleSection(binding)
            }
            ViewMoreItem::class -> {
                val binding = holder.binder as CommunityViewMoreItemBinding
                val post = item.post
                // commentsCount both picks the plural form and fills the number. For example, a
                // count of 1 selects the singular string and a count of 4 the plural one.
                binding.repliesLabel.text = context.resources.getQuantityString(
                    R.plurals.community_comment_replies, post.commentsCount, post.commentsCount
                )
                // Each bind replaces the previous listener. If loadMore is null, the click does
                // nothing.
                binding.root.setOnClickListener {
                    loadMore?.invoke(post)
                }
            }
            HideRepliesItem::class -> {
                val binding = holder.binder as CommunityHideItemBinding
                val post = item.post
                binding.root.setOnClickListener {
                    hideReplies?.invoke(post)
                }
            }
            else -> {
                // Every class not listed above, including the post itself, lands here.
                // getItemViewType also maps these items to TYPE_POST, so the holder was inflated
                // from community_post_item.
                val binding = holder.binder as CommunityPostItemBinding
                postsManager.config(
                    context,
                    items,
                    item.post,
                    binding,
                    position,
                    onOptions,
                    onComment,
                    onLike,
                    onResourceClick,
                    onUsersThatLiked
                )
            }
        }
    }

    /**
     * This must classify exactly as onBindViewHolder does, or a binding cast there fails.
     */
    override fun getItemViewType(position: Int): Int {
        val itemType = when (items[position]::class) {
            PostCommentItem::class -> TYPE_COMMENT
            PostFooter::class -> TYPE_FOOTER
            LabelSection::class -> TYPE_LABEL_SECTION
            ExpansibleSection::class -> TYPE_EXPANSIBLE_SECTION
            ViewMoreItem::class -> TYPE_VIEW_REPLY
            HideRepliesItem::class -> TYPE_HIDE_REPLIES
            else -> TYPE_POST
        }
        return itemType
    }

    // The post position always gets the same fixed id
    override fun getItemId(position: Int): Long {
        // Every other row takes its item's hashCode widened to Long. For example, a hashCode of 42
        // gives id 42L. An item therefore keeps its id across setItems only while its hashCode
        // stays the same.
        return if (position == postPosition) -1221270899L else itemAt(position).hashCode()
            .toLong()
    }

    /**
     * Unlike edit, this does not call notifyDataSetChanged.
     */
    fun resetSelection() {
        footerManager.resetSelection()
    }

    /**
     * This delegates to the shared resourcesManager, passing null and true for the two fixed
     * arguments.
     */
    fun displayImage(imageView: ImageView, resource: PostResource, view: View) {
        resourcesManager.displayImage(context, imageView, null, resource, view, true)
    }

    /**
     * The footer selection is cleared before the post to edit is loaded, and then all rows are
     * rebound.
     */
    fun edit(post: Post) {
        footerManager.resetSelection()
        footerManager.setPostToEdit(post)
        notifyDataSetChanged()
    }

    /**
     * All three managers built on resourcesManager are affected, because they share it.
     */
    fun clearResources() {
        resourcesManager.onDestroy()
    }

    /**
     * The mentions go to the footer without a rebind.
     */
    fun updateUserMentions(users: List<CommunityUser>) {
        this.footerManager.updateMentions(users)
    }

    private fun changePinnedVisibility() {
        // Changes pinned-post visibility in postsManager, then rebinds every row so the change
        // shows.
        postsManager.changePinedVisibility()
        notifyDataSetChanged()
    }

    /**
     * Each progress update rebinds every row, not just the footer.
     */
    fun updateUploadProgress(current: Long, total: Long) {
        this.footerManager.updateUploadProgress(current, total)
        notifyDataSetChanged()
    }

    /**
     * post and parent may be null and are forwarded as is, together with userId.
     */
    fun displayReply(post: Post?, parent: Post?, userId: String) {
        footerManager.updateReply(post, parent, userId)
        notifyDataSetChanged()
    }

    /**
     * This returns the same list reference that setItems stored.
     */
    fun getItems(): List<CommunityPostItem> = this.items

    /**
     * The getter always returns 0, so the first row is the one getItemId treats as the post.
     */
    private val postPosition: Int
        get() = 0

    companion object {
        /**
         * These values only need to be distinct and to match between getItemViewType and
         * viewTypeToLayoutId.
         */
        private const val TYPE_POST = 1
        private const val TYPE_COMMENT = 2
        private const val TYPE_FOOTER = 3
        private const val TYPE_LABEL_SECTION = 4
        private const val TYPE_EXPANSIBLE_SECTION = 5
        private const val TYPE_VIEW_REPLY = 6
        private const val TYPE_HIDE_REPLIES = 7
    }
}
