/*
 * Shows one post's comment thread and lets the user write, edit, reply to, like, pin, report or
 * delete comments and attach a photo or GIF. The activity is the view for three presenters: user
 * actions leave as values pushed into BehaviorSubject triggers, and the presenters call back into
 * the override methods to fill the list, footer, sheets and dialogs. Post, community, origin and
 * notification details come lazily from intent extras, and with no post extra nothing reloads and
 * no footer is shown. Upload retry and progress travel over LocalBroadcastManager using fixed
 * action strings.
 */
package com.norbevia.app.presentation.front.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityCommunityCommentsBinding
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.domain.presentation.communities.CommentsPostView
import com.norbevia.app.domain.presentation.communities.CommunityCommentView
import com.norbevia.app.domain.presentation.communities.CommunityCommentsPresenter
import com.norbevia.app.domain.presentation.communities.CommunityPostItem
import com.norbevia.app.domain.presentation.communities.PhotoToRemove
import com.norbevia.app.domain.presentation.communities.PostCommentDTO
import com.norbevia.app.domain.presentation.communities.PostCommentItem
import com.norbevia.app.domain.presentation.communities.PostCommentPresenter
import com.norbevia.app.domain.presentation.communities.PostDetailsDTO
import com.norbevia.app.domain.presentation.communities.PostOrigin
import com.norbevia.app.domain.presentation.communities.PostsPresenter
import com.norbevia.app.domain.presentation.communities.PostsView
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.presentation.communities.UserMentionDTO
import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserThatLiked
import com.norbevia.app.domain.structure.model.UsersWhoLiked
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.CommunitiesContentListAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.ConfirmationDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.logic.manager.CommunityFooterManager
import com.norbevia.app.presentation.logic.manager.CommunityResourcesManager
import com.norbevia.app.presentation.util.extension.getOptionalExtra
import com.norbevia.app.presentation.util.extension.startActivity
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.ContextualBottomSheet
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.inject

/**
 * Implements three view contracts at once, so the same triggers and callbacks serve the posts,
 * comments and post-comment presenters.
 */
class CommunityCommentsActivity : BaseActivity<ActivityCommunityCommentsBinding>(), PostsView,
    CommunityCommentView,
    CommentsPostView {

    private val postsPresenter: PostsPresenter by inject()
    private val commentsPresenter: CommunityCommentsPresenter by inject()
    private val postCommentPresenter: PostCommentPresenter by inject()
    private val fileOpener: FileOpener by inject()

    private lateinit var footerManager: CommunityFooterManager

    /**
     * Null when the intent carries no community; close then skips opening the community screen.
     */
    override val community by lazy { intent.getOptionalExtra<CommunityList.Community>() }
    val post by lazy { intent.getOptionalExtra<Post>() }
    private val origin by lazy { intent.getOptionalExtra<PostOrigin>() }
    val postDetailFromNotification by lazy { intent.getOptionalExtra<PostDetailsDTO>() }

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a presenter that
     * subscribes after an emission still receives the last value pushed.
     */
    override val reloadTrigger = BehaviorSubject.create<Post>()
    override val reportPostClickTrigger = BehaviorSubject.create<Post>()
    override val likeClickTrigger = BehaviorSubject.create<Post>()
    override val optionsTrigger = BehaviorSubject.create<Post>()
    override val deletePostTrigger = BehaviorSubject.create<Post>()
    override val resourceClickTrigger = BehaviorSubject.create<PostResource>()
    override val uploadPhotoTrigger = BehaviorSubject.create<String>()
    override val onImageSelectTrigger = BehaviorSubject.create<Post>()
    override val onGifSelectTrigger = BehaviorSubject.create<Post>()
    override val onSendMessageTrigger = BehaviorSubject.create<PostCommentDTO>()
    override val onGifResourceSelected = BehaviorSubject.create<PostResource>()
    override val removePhotoTrigger = BehaviorSubject.create<PhotoToRemove>()
    override val onPickImage = BehaviorSubject.create<Post>()
    override val onMentionClick = BehaviorSubject.create<UserMentionDTO>()
    override val onMentionUpdate = BehaviorSubject.create<UserMention>()
    override val onMentionDelete = BehaviorSubject.create<UserMention>()
    override val onPinPost = BehaviorSubject.create<Post>()
    override val onUnpinPost = BehaviorSubject.create<Post>()
    override val onLikesTobePresented = BehaviorSubject.create<Post>()
    override val onReply = BehaviorSubject.create<Post>()
    override val loadRepliedComments = BehaviorSubject.create<Post>()
    override val hideReplies = BehaviorSubject.create<Post>()
    override val retryUpload = BehaviorSubject.create<Unit>()

    /**
     * Every list callback forwards into a trigger, so taps inside rows reach the presenters
     * through the same subjects as footer and toolbar actions.
     */
    private val adapter: CommunitiesContentListAdapter by lazy {
        CommunitiesContentListAdapter(
            context = this,
            onResourceClick = resourceClickTrigger::onNext,
            onComment = null,
            onLike = likeClickTrigger::onNext,
            onOptions = optionsTrigger::onNext,
            onMentionUpdate = onMentionUpdate::onNext,
            onUsersThatLiked = onLikesTobePresented::onNext,
            onReply = onReply::onNext,
            loadMore = loadRepliedComments::onNext,
            hideReplies = hideReplies::onNext,
            presentKeyBoard = ::presentKeyBoard
        )
    }


    override val activityLayout = R.layout.activity_community_comments

    /**
     * Lazy because it needs binding.container; all three pick callbacks feed the same String
     * trigger, so the presenter gets photos, files and videos alike.
     */
    private val photoPicker by lazy {
        ImagePicker(
            view = binding.container,
            activity = this,
            onPick = uploadPhotoTrigger::onNext,
            onFilePick = uploadPhotoTrigger::onNext,
            onVideoPick = uploadPhotoTrigger::onNext,
            onError = { hideKeyboard() },
            mode = PickerMode.PHOTO
        )
    }

    // Fired by the retry dialog to restart a failed upload
    private val retry = object : BroadcastReceiver() {
        // The intent's contents are ignored; any broadcast with the registered action restarts the
        // upload.
        override fun onReceive(context: Context, intent: Intent) {
            retryUpload.onNext(Unit)
        }
    }

    /**
     * The list and adapter are set up before the presenters subscribe, and the footer is
     * configured for the post only after footerManager exists, since it is lateinit.
     */
    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.community_comments),
            onBack = ::close
        )
        configCommentsList()
        commentsPresenter.subscribe(this)
        postsPresenter.subscribe(this)
        footerManager =
            CommunityFooterManager(
                context = applicationContext,
                resourcesManager = CommunityResourcesManager(applicationContext),
                onMentionUpdate = onMentionUpdate::onNext,
                onMentionDelete = onMentionDelete::onNext,
                mentionsHandler = MentionsHandler(),
                presentKeyBoard = { presentKeyBoard(it) }
            )
        footerManager.enableSuggestionsList(binding.commentsComponent.inputMessage, binding.commentsComponent.mentionsRecycler)
        postCommentPresenter.subscribe(this)
        post?.let { displayFooter(it) }
        // The action string must match the one passed to RetryDialogFragment in onUploadFail, or
        // retries never reach retryUpload.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(retry, IntentFilter("retryCommunnityComments"))
    }

    /**
     * Wires the footer's GIF, image and send actions into their triggers for the given post.
     */
    fun displayFooter(post: Post) {
        footerManager.configView(
            viewBinding = binding.commentsComponent,
            post = post,
            onPickGif = onGifSelectTrigger::onNext,
            onPickImage = onPickImage::onNext,
            onSendMessage = onSendMessageTrigger::onNext
        )
    }

    private fun configCommentsList() {
        binding.recycler.layoutManager =
            LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Pull-to-refresh reloads only when a post extra exists.
        binding.swipeContainer.setOnRefreshListener { post?.let { reloadTrigger.onNext(it) } }
    }

    /**
     * Mirrors onCreated: every presenter subscription and the retry receiver registered there is
     * released here.
     */
    override fun onDestroying() {
        commentsPresenter.unsubscribe(this)
        postsPresenter.unsubscribe(this)
        postCommentPresenter.unsubscribe(this)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(retry)
        adapter.clearResources()
    }

    /**
     * Adapter resources are released on every pause as well as on destroy.
     */
    override fun onPause() {
        super.onPause()
        adapter.clearResources()
    }

    /**
     * When the screen was opened from a notification, CommunityActivity is started first so
     * leaving does not drop the user out of the community flow. origin is non-null inside this
     * branch because it equals NOTIFICATION; with no community extra only finish runs.
     */
    override fun close() {
        if (origin == PostOrigin.NOTIFICATION) {
            community?.let {
            startActivity<CommunityActivity>(
                it, NorbeViaApplication.instance.userType, origin!!)
            }
        }
        finish()
    }

    /**
     * Runs on every reload, so the input is cleared and, when a notification supplied a commentId,
     * the list scrolls to the first item whose post id equals it each time, not only on first
     * display.
     */
    override fun showComments(posts: List<CommunityPostItem>) {
        binding.commentsComponent.inputMessage.text.clear()
        adapter.setItems(posts)
        postDetailFromNotification?.commentId?.let { commentId ->
            val index = posts.indexOfFirst { it.post.id == commentId }
            binding.recycler.scrollToPosition(index)
        }
    }

    /**
     * Reloads the thread each time the screen returns to the foreground, including the first time
     * after onCreated.
     */
    override fun onResume() {
        super.onResume()
        post?.let {
            reloadTrigger.onNext(it)
        }
    }

    /**
     * The delete trigger fires only when the dialog reports confirmation.
     */
    internal fun showDeletePost(post: Post) {
        ConfirmationDialog(this, getString(R.string.sure_delete_comment), R.drawable.icon_delete,
            isConfirmed = { if (it) deletePostTrigger.onNext(post) }).show()
    }

    /**
     * After a delete the whole thread is fetched again instead of removing the row locally.
     */
    override fun onPostDelete() {
        post?.let {
            reloadTrigger.onNext(it)
        }
    }

    /**
     * Clients can only edit or delete their own items from this sheet.
     */
    override fun displayOptionsForClient(it: Post) {
        ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onEdit = ::editComment,
            onDelete = ::showDeletePost
        ).open()
    }

    /**
     * Pin is offered only for an unpinned item with isPost true and unpin only for a pinned one;
     * for a comment (isPost false) both are null. Example: isPinned false, isPost true gives pin
     * and no unpin.
     */
    override fun displayOptionsForCoach(it: Post) {
        ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onEdit = ::editComment,
            onDelete = ::showDeletePost,
            onPinPost = if (!it.isPinned
                && it.isPost
            ) {
                onPinPost::onNext
            } else null,
            onUnpinPost = if (it.isPinned
                && it.isPost
            ) {
                onUnpinPost::onNext
            } else null
        ).open()

    }

    /**
     * Clients see only the report action on public posts.
     */
    override fun displayOptionsForClientsOnPublicPosts(it: Post) {
        ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onReport = reportPostClickTrigger::onNext
        ).open()
    }

    /**
     * Coaches can report and, following the same isPinned and isPost rule as
     * displayOptionsForCoach, pin or unpin.
     */
    override fun displayOptionsForCoachesOnPublicPosts(it: Post) {
        ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onReport = reportPostClickTrigger::onNext,
            onPinPost = if (!it.isPinned
                && it.isPost) {
                onPinPost::onNext
            } else null,
            onUnpinPost = if (it.isPinned
                && it.isPost) {
                onUnpinPost::onNext
            } else null
        ).open()
    }

    /**
     * Loads the chosen item into the footer's input for editing.
     */
    internal fun editComment(post: Post) {
        footerManager.displayPostToEdit(applicationContext, post, binding.commentsComponent)
    }

    /**
     * Previews only the first resource; resources.first() throws NoSuchElementException on an
     * empty list, so callers must pass at least one.
     */
    override fun presentImages(resources: List<PostResource>) {
        hideKeyboard()
        binding.commentsComponent.resourcePreview.root.visibility = View.VISIBLE
        adapter.displayImage(binding.commentsComponent.resourcePreview.image, resources.first(), binding.commentsComponent.resourcePreview.root)
    }

    override fun presentImagePicker() {
        photoPicker.open()
    }

    /**
     * Both selecting and dismissing hide the keyboard; only a selection reaches the presenter.
     */
    override fun presentGifPicker() {
        val showOnSelect = { resource: PostResource ->
            hideKeyboard()
            onGifResourceSelected.onNext(resource)
        }
        val showOnDismiss = {hideKeyboard()}
        binding.gifListView.showGifs(showOnSelect, showOnDismiss)
    }

    /**
     * Opens the resource URL with a fixed title.
     */
    override fun presentImage(resource: PostResource) {
        fileOpener.openImage("Image", resource.url)
    }

    override fun presentVideo(resource: PostResource) {
        fileOpener.openVideo("Video", resource.url)
    }

    /**
     * Required by a view contract; this screen needs no action when loading ends.
     */
    override fun finishedToLoadResource() {}

    /**
     * Read on each access rather than cached, so it reflects the application's current user type.
     */
    override val isClient get() = NorbeViaApplication.instance.isClient()

    /**
     * Uses reload's default arguments, which this activity ignores anyway.
     */
    override fun refreshPosts() {
        reload()
    }

    override fun hideSwipeRefresh() {
        binding.swipeContainer.isRefreshing = false
    }

    override fun presentSwipeRefresh() {
        binding.swipeContainer.isRefreshing = true
    }

    /**
     * Looks for a listed PostCommentItem whose id equals comment.communityPostId. Example:
     * communityPostId "c7" and a listed comment with id "c7" gives displayReply(that comment, that
     * comment, userId); with no match the screen's post is used as the thread and the second
     * argument is null.
     */
    override fun presentReplyOnFooter(comment: Post, userId: String) {
        val replied = adapter.getItems().firstOrNull { it is PostCommentItem && it.post.id == comment.communityPostId }
        adapter.displayReply(replied?.post ?: post, replied?.post, userId)
    }

    /**
     * nexPage and resetPages are not used; with a post it reloads and resets the input, and with
     * none nothing happens, not even the reset.
     */
    override fun reload(nexPage: Boolean, resetPages: Boolean) {
        post?.let {
            reloadTrigger.onNext(it)
            resetToDefault()
        }
    }

    override fun configureUserMentions(filter: List<CommunityUser>) {
        footerManager.updateMentions(filter)
    }

    /**
     * Listeners must use the action "broadcastCommunityUploadProgress" and the Long extras
     * "current" and "total".
     */
    override fun notifyProgress(current: Long, total: Long) {
        val intent = Intent("broadcastCommunityUploadProgress")
        intent.putExtra("current", current)
        intent.putExtra("total", total)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * A null list shows no sheet; an empty one still does.
     */
    override fun presentUsersLikedSheet(usersThatLiked: List<UserThatLiked>?) {
        val bottomSheet = usersThatLiked?.let { UsersThatLikedFragment().withExtras(UsersWhoLiked(it)) }
        bottomSheet?.show(supportFragmentManager, "dialog")
    }

    /**
     * Same parent lookup as presentReplyOnFooter, but when a parent is found it becomes the thread
     * and postToReply the reply target; with no match postToReply is the thread and the target is
     * null.
     */
    override fun updateFooterOnReply(postToReply: Post, userId: String) {
        val replied = adapter.getItems().firstOrNull { it is PostCommentItem && it.post.id == postToReply.communityPostId }
        footerManager.updateReply(replied?.post ?: postToReply, replied?.let { postToReply }, userId)
        footerManager.presentCommentToReply(binding.commentsComponent)
    }

    /**
     * Clears reply and selection state in both the adapter and the footer, then hides and empties
     * the reply label.
     */
    override fun reset() {
        adapter.resetSelection()
        footerManager.resetSelection()
        binding.commentsComponent.userToReply.visibility = View.GONE
        binding.commentsComponent.userToReply.text = ""
    }

    /**
     * The dialog gets the retry action name, and its broadcast comes back to the retry receiver
     * registered in onCreated.
     */
    override fun onUploadFail() {
        val bottomSheet = RetryDialogFragment().withExtras("retryCommunnityComments")
        bottomSheet.show(supportFragmentManager, "dialog")
    }

    /**
     * Restores the footer to its empty state: keyboard hidden, preview gone, text cleared and
     * focus dropped.
     */
    private fun resetToDefault() {
        hideKeyboard()
        binding.commentsComponent.resourcePreview.root.visibility = View.GONE
        binding.commentsComponent.inputMessage.text.clear()
        binding.commentsComponent.inputMessage.clearFocus()
    }

    /**
     * Forwards every result to the picker, which creates it lazily here if it was never opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoPicker.processResult(requestCode, resultCode, data)
    }

    /**
     * Back goes through close so the notification origin still opens the community screen.
     */
    override fun onBackPressed() { close() }
}
