/*
 * Drives the comment and reply footer under community posts. It wires the input, GIF, photo, send
 * and remove-resource controls of a CommunityCommentContainerBinding to a Post, and restores the
 * draft text, resource preview and upload progress when a footer view is bound again. All of this
 * state lives in the manager, so one instance serves many rebinds of recycled views, and a footer
 * shows the draft only when the post matches that state. Callers change mode through
 * setPostToEdit/displayPostToEdit, updateReply and resetSelection. Mention suggestions flow from
 * the token handler into a RecyclerView, and the send button packs the current state into a
 * PostCommentDTO.
 */
package com.norbevia.app.presentation.logic.manager

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.CommunityCommentContainerBinding
import com.norbevia.app.domain.presentation.communities.PostCommentDTO
import com.norbevia.app.domain.presentation.communities.PostMode
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Mention
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.adapter.MentionListAdapter
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.linkedin.android.spyglass.ui.MentionsEditText
import org.jetbrains.anko.runOnUiThread
import java.util.WeakHashMap

/**
 * onMentionUpdate is given both to the token handler and to presentCommentToReply, while
 * onMentionDelete reaches only the token handler.
 */
class CommunityFooterManager(
    val context: Context,
    private val resourcesManager: CommunityResourcesManager,
    val onMentionUpdate: ((UserMention) -> Unit)? = null,
    onMentionDelete: ((UserMention) -> Unit)? = null,
    private val onSuggestionAvailable: (() -> Unit)? = null,
    private val mentionsHandler: MentionsHandler,
    private val presentKeyBoard: (View) -> Unit
) {
    private var resourceToPreview: PostResource? = null
    private var selectedPost: Post? = null
    private var postToEdit: Post? = null
    private var childPost: Post? = null
    /**
     * NONE, EDIT or REPLY. EDIT changes how hasContent and hasPreviewImage match a post, and it
     * stops clicks and typing from replacing selectedPost.
     */
    private var mode: PostMode = PostMode.NONE
    private val mentionsManager = MentionsEditHandler()
    /**
     * Draft text kept across rebinds. It is written by the text watcher, setPostToEdit and
     * updateReply, and shown only by displayContent.
     */
    private var currentContent: String? = null
    /**
     * Created with 0/0 by a photo click outside edit mode, filled by updateUploadProgress, and
     * dropped by displayProgress once current reaches total.
     */
    private var uploadInProgress: UploadProgress? = null
    var list: List<UserMentionable>? = null
    private var userId: String? = null
    var mentionTokenHandler: MentionTokenHandler? = null
    /**
     * Weak keys let discarded editors be collected, while detachTextWatcher can still find the
     * watcher added by the previous bind of the same editor.
     */
    private val textWatchers = WeakHashMap<MentionsEditText, TextWatcher>()

    init {
        // Built once, so mention setup from updateMentions survives every bind.
        mentionTokenHandler = MentionTokenHandler(onMentionUpdate, onMentionDelete)
    }

    fun config(
        viewBinding: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post) -> Unit)?,
        onPickImage: ((Post) -> Unit)?,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        // Same binding as configView; only the separator visibility differs.
        configFooterItem(viewBinding, post, onPickGif, onPickImage, onSendMessage)
        viewBinding.separator.visibility = View.VISIBLE
    }


    fun configView(
        viewBinding: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post) -> Unit)?,
        onPickImage: ((Post) -> Unit)?,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        configFooterItem(viewBinding, post, onPickGif, onPickImage, onSendMessage)
        viewBinding.separator.visibility = View.GONE
    }

    private fun configFooterItem(
        view: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post) -> Unit)?,
        onPickImage: ((Post) -> Unit)?,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        // Runs first so the previous post's watcher is gone before the text is set or cleared
        // below. Otherwise its afterTextChanged would fire and point selectedPost back at the old
        // post.
        detachTextWatcher(view)
        setGifClick(view, post, onPickGif)
        setPhotoClick(view, post, onPickImage)
        setSendMessageClick(view, onSendMessage)
        setOnRemoveResource(view)
        view.buttonGif.visibility = View.VISIBLE
        commentsResourceChange(context, post, view)
        // True only when the selected item is a child, not a post, belonging to this post. For
        // example, isPost=false with communityPostId=7 matches a post whose id is 7, so the reply
        // banner is shown.
        val isSelectedPost =
            selectedPost != null && !selectedPost!!.isPost && selectedPost?.communityPostId == post.id
        if (!isSelectedPost) {
            view.userToReply.visibility = View.GONE
            commentsResourceChange(context, post, view)
        } else presentCommentToReply(view)
        // Added last so the text restored above does not reach the watcher.
        setOnTextChange(view, post)
    }

    fun presentCommentToReply(view: CommunityCommentContainerBinding) {
        // The child post, when set by updateReply, is preferred as the reply target over the
        // parent.
        val postToDisplay = childPost ?: selectedPost
        val name = postToDisplay?.user?.name?.toString()
        view.userToReply.visibility = View.VISIBLE
        view.userToReply.text =
            String.format(view.userToReply.context.getString(R.string.replying_to), name)

        // Prefills an @mention only when the target is not the current user. A null userId never
        // equals a userId, so it still prefills.
        if (userId?.toInt() != postToDisplay?.userId) {
            val mention = Mention(
                postToDisplay?.userId ?: 0,
                postToDisplay?.user?.name ?: ""
            )
            val arr = mutableListOf<Mention>().apply {
                // A missing name gives an empty string and no mention entry, so no blank mention
                // is built.
                if (mention.name != "") this.add(mention)
            }
            // Builds a uid token for the target, resolves it against the mention list and coaches,
            // and sets the result as HTML so the mention is styled.
            val mentions =
                mentionsHandler.handleMentions("@[uid=${postToDisplay?.userId}]", arr, postToDisplay?.coaches)
            onMentionUpdate?.invoke(UserMention(mention.id, mention.name))
            view.inputMessage.setText(
                HtmlCompat.fromHtml(
                mentions.toHTML(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
            ))
        }

        // Shows the keyboard and moves the caret after any prefilled mention.
        presentKeyBoard(view.inputMessage)
        view.inputMessage.setSelection(view.inputMessage.length())
    }

    private fun commentsResourceChange(
        context: Context,
        post: Post,
        view: CommunityCommentContainerBinding
    ) {
        // Each branch either restores state for this post or clears or hides the view, so a
        // recycled footer does not keep another post's draft, preview or progress.
        if (hasContent(post)) displayContent(view, post.mentions) else view.inputMessage.text?.clear()
        if (hasPreviewImage(post)) displayResource(context, view) else view.resourcePreview.root.visibility =
            View.GONE
        if (hasUploadInProgress(post)) displayProgress(view) else view.uploadProgressContainer.visibility =
            View.GONE
    }

    private fun hasUploadInProgress(post: Post): Boolean {
        // Needs current > 0, so the 0/0 placeholder made by a photo click shows no bar until
        // progress arrives.
        return uploadInProgress != null && uploadInProgress?.post == post && uploadInProgress!!.current > 0L
    }

    private fun displayProgress(view: CommunityCommentContainerBinding) {
        if (uploadInProgress == null) return
        val current = uploadInProgress!!.current
        val total = uploadInProgress!!.total
        // For example, 500 of 1000 keeps the bar visible, while 1000 of 1000 hides it and clears
        // the upload, so later binds skip it.
        val complete = total <= current
        view.uploadProgressContainer.visibility = if (complete) View.GONE
        else View.VISIBLE
        if (complete) uploadInProgress = null
        view.uploadProgressContainer.update(
            current,
            total
        )
    }

    private fun detachTextWatcher(view: CommunityCommentContainerBinding) {
        textWatchers.remove(view.inputMessage)?.let { view.inputMessage.removeTextChangedListener(it) }
    }

    private fun setOnTextChange(view: CommunityCommentContainerBinding, post: Post) {
        // In edit mode the input gets focus on bind.
        if (isEditMode()) view.inputMessage.requestFocus()
        // Each bind adds one watcher; the previous one was removed at the start of the bind, so a
        // reused input holds only the watcher for its current post.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Registers this editor and list with the token handler just before each change,
                // so suggestions go to the footer being typed in.
                enableSuggestionsList(view.inputMessage, view.mentionsRecycler)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Outside edit mode, typing makes this post the target, so the draft follows the
                // last post typed into.
                if (!isEditMode()) selectedPost = post
                currentContent = s.toString()
            }
        }
        textWatchers[view.inputMessage] = watcher
        view.inputMessage.addTextChangedListener(watcher)
    }

    fun updateMentions(users: List<CommunityUser>) {
        mentionTokenHandler?.setup(users)
    }

    fun isEditMode() = mode == PostMode.EDIT

    /**
     * Replaces the handler's callback on every call; the last registered list receives suggestions
     * and is hidden when suggestions are inactive.
     */
    fun enableSuggestionsList(editor: MentionsEditText, view: RecyclerView) {
        mentionTokenHandler?.setEditor(editor)
        mentionTokenHandler?.onSuggestionAvailable =
            { mentions: List<UserMentionable>?, active: Boolean ->
                view.visibility = if (active) View.VISIBLE else View.GONE
                if (active) {
                    presentSuggestions(view, mentions, editor)
                }
            }
    }

    internal fun presentSuggestions(
        view: RecyclerView,
        mentions: List<UserMentionable>?,
        editor: MentionsEditText
    ) {
        // View changes are posted to the UI thread. A fresh adapter is built per suggestion batch,
        // and tapping an item inserts it as a mention.
        view.context.runOnUiThread {
            val adapter = MentionListAdapter {
                editor.insertMention(UserMentionable(it.id, it.name, ""))
            }
            view.adapter = adapter
            view.layoutManager = LinearLayoutManager(view.context)
            adapter.setItems(mentions!!)
            onSuggestionAvailable?.invoke()
        }
    }

    private fun setOnRemoveResource(view: CommunityCommentContainerBinding) {
        // Clears only the attached resource; draft text and upload progress stay.
        view.resourcePreview.removeItem.setOnClickListener {
            setResourcePreview(null)
            view.resourcePreview.root.visibility = View.GONE
        }
    }

    private fun setSendMessageClick(
        view: CommunityCommentContainerBinding,
        onSendMessage: ((PostCommentDTO) -> Unit)?
    ) {
        view.buttonSend.setOnClickListener {
            view.inputMessage.mentionsText
            // Without a selected post the tap is ignored.
            val target = selectedPost ?: return@setOnClickListener
            // In REPLY mode the post stored by updateReply is sent as the target; otherwise the
            // selected post is sent with plain input text, the resource and the mode.
            val item = if (mode == PostMode.REPLY) postToEdit ?: target else target
            onSendMessage?.invoke(
                PostCommentDTO(
                    item,
                    view.inputMessage.text.toString(),
                    resourceToPreview,
                    mode,
                    null
                )
            )
        }
    }

    private fun setPhotoClick(
        view: CommunityCommentContainerBinding,
        post: Post,
        onPickImage: ((Post) -> Unit)?
    ) {
        view.buttonPhoto.setOnClickListener {
            // Outside edit mode this post becomes the target and gets a placeholder upload record
            // for updateUploadProgress to fill; in edit mode the edited post stays selected.
            if (!isEditMode()) {
                selectedPost = post
                uploadInProgress = UploadProgress(post, 0L, 0L)
            }
            onPickImage?.invoke(post)
        }
    }

    private fun setGifClick(
        viewBinding: CommunityCommentContainerBinding,
        post: Post,
        onPickGif: ((Post) -> Unit)?
    ) {
        viewBinding.buttonGif.setOnClickListener {
            // Outside edit mode a GIF pick makes this post the target.
            if (!isEditMode()) selectedPost = post
            onPickGif?.invoke(post)
        }
    }

    private fun displayContent(
        viewBinding: CommunityCommentContainerBinding,
        mentions: List<Mention>?
    ) {
        viewBinding.inputMessage.setText(currentContent.toString())
        // Mentions are applied after the text is set, so they apply to the text just set.
        if (mentions != null) mentionsManager.setMentions(
            viewBinding.inputMessage,
            mentions
        )
    }

    private fun hasPreviewImage(post: Post): Boolean {
        // In edit mode a post matches when its summary contains the selected item; otherwise it
        // must equal the selected post. Both cases need a resource.
        return if (isEditMode()) selectedPost != null && postContainsSummary(post) && resourceToPreview != null
        else selectedPost != null && post == selectedPost && resourceToPreview != null
    }

    private fun hasContent(post: Post): Boolean {
        // Draft text must be non-empty. Outside edit mode, posts are matched by id rather than
        // equality.
        return if (isEditMode()) postContainsSummary(post) &&
                currentContent != null &&
                (currentContent?.length ?: 0) > 0
        else selectedPost != null && post.id == selectedPost?.id &&
                currentContent != null &&
                (currentContent?.length ?: 0) > 0
    }

    private fun postContainsSummary(post: Post): Boolean {
        // A null summary counts as no match.
        return post.summary?.contains(selectedPost) ?: false
    }

    /**
     * Leaves currentContent and uploadInProgress untouched.
     */
    fun resetSelection() {
        selectedPost = null
        mode = PostMode.NONE
        postToEdit = null
        childPost = null
        setResourcePreview(null)
        userId = null
    }

    fun setResourcePreview(resource: PostResource?) {
        resourceToPreview = resource
    }

    /**
     * Only the first resource becomes the preview, and the description becomes the draft.
     */
    fun setPostToEdit(post: Post) {
        selectedPost = post
        postToEdit = post
        post.resources?.let {
            if (it.isNotEmpty()) setResourcePreview(it.first())
        }
        currentContent = post.description
        mode = PostMode.EDIT
    }

    private fun displayResource(context: Context, viewBinding: CommunityCommentContainerBinding) {
        if (resourceToPreview == null) return
        viewBinding.resourcePreview.root.visibility = View.VISIBLE
        resourcesManager.displayImage(
            context,
            viewBinding.resourcePreview.image,
            null,
            resourceToPreview!!,
            viewBinding.resourcePreview.root
        )
    }

    /**
     * Puts the edited post into the given footer at once instead of waiting for a rebind.
     */
    fun displayPostToEdit(
        context: Context,
        post: Post,
        view: CommunityCommentContainerBinding
    ) {
        setPostToEdit(post)
        displayResource(context, view)
        displayContent(view, post.mentions)
    }

    /**
     * Has no effect unless a photo click has created the upload record.
     */
    fun updateUploadProgress(current: Long, total: Long) {
        uploadInProgress?.current = current
        uploadInProgress?.total = total
    }

    fun updateReply(post: Post?, childPost: Post?, userId: String) {
        // A null post leaves all state unchanged. postToEdit is set too, because send reads it in
        // REPLY mode.
        if (post != null) {
            this.selectedPost = post
            this.postToEdit = post
            this.childPost = childPost
            currentContent = post.description
            mode = PostMode.REPLY
            this.userId = userId
        }
    }
}
