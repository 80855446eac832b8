/*
 * Shows one community's feed of posts and comments, turning each action from the list adapter, the
 * pickers and the option sheets into an emission on an RxJava subject that three injected
 * presenters observe once they subscribe in onCreated. The presenters answer through the view
 * callbacks here, which update the adapter or open other screens whose parameters
 * ParametersSerializer writes into the intent. Upload progress and retry requests travel through
 * LocalBroadcastManager: notifyProgress broadcasts counts that progressReceiver hands back to the
 * adapter, and a broadcast on the retry action becomes a retryUpload emission. The feed reloads on
 * resume, on pull-to-refresh, after a deletion and when the scroll listener asks for the next
 * page, but resuming does not reload while an activity result is still being loaded.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityCommunityBinding
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.communities.CommentsPostView
import com.norbevia.app.domain.presentation.communities.CommunityPostItem
import com.norbevia.app.domain.presentation.communities.CommunityPresenter
import com.norbevia.app.domain.presentation.communities.CommunityView
import com.norbevia.app.domain.presentation.communities.PhotoToRemove
import com.norbevia.app.domain.presentation.communities.PostCommentDTO
import com.norbevia.app.domain.presentation.communities.PostCommentItem
import com.norbevia.app.domain.presentation.communities.PostCommentPresenter
import com.norbevia.app.domain.presentation.communities.PostFooter
import com.norbevia.app.domain.presentation.communities.PostOrigin
import com.norbevia.app.domain.presentation.communities.PostRequest
import com.norbevia.app.domain.presentation.communities.PostsPresenter
import com.norbevia.app.domain.presentation.communities.PostsView
import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.presentation.communities.UserMentionDTO
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserThatLiked
import com.norbevia.app.domain.structure.model.UsersWhoLiked
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.CommunitiesContentListAdapter
import com.norbevia.app.presentation.front.adapter.MentionListAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.ConfirmationDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.listener.InfiniteScrollListener
import com.norbevia.app.presentation.util.module.ContextualBottomSheet
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import com.squareup.picasso.Picasso
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Acts as the view for PostsPresenter, PostCommentPresenter and CommunityPresenter, so it must
 * implement the subjects and callbacks of all three view interfaces.
 */
class CommunityActivity(
) : BaseActivity<ActivityCommunityBinding>(), PostsView, CommentsPostView, CommunityView {

    /**
     * Set by onActivityResult and cleared only by finishedToLoadResource; while it is true,
     * onResume skips reload.
     */
    private var isLoadingExternalResource: Boolean = false
    /**
     * The presenters are injected lazily by Koin, subscribed at the end of onCreated and
     * unsubscribed in onDestroying.
     */
    private val presenter: PostsPresenter by inject()
    private val communityPresenter: CommunityPresenter by inject()
    private val commentsPresenter: PostCommentPresenter by inject()

    override val activityLayout: Int
        get() = R.layout.activity_community

    /**
     * A PublishSubject delivers only to current subscribers, so a reload request emitted before
     * the presenter subscribes is lost. Each BehaviorSubject below instead replays its latest
     * value to a new subscriber.
     */
    override val reloadTrigger: PublishSubject<PostRequest> = PublishSubject.create()
    override val commentClickTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val likeClickTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val optionsTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val deletePostTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val editPostClickTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val reportPostClickTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val resourceClickTrigger: BehaviorSubject<PostResource> = BehaviorSubject.create()
    override val uploadPhotoTrigger: BehaviorSubject<String> = BehaviorSubject.create()
    override val onImageSelectTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val onGifSelectTrigger: BehaviorSubject<Post> = BehaviorSubject.create()
    override val onSendMessageTrigger: BehaviorSubject<PostCommentDTO> = BehaviorSubject.create()
    override val onGifResourceSelected: BehaviorSubject<PostResource> = BehaviorSubject.create()
    override val removePhotoTrigger: BehaviorSubject<PhotoToRemove> = BehaviorSubject.create()
    override val onPickImage: BehaviorSubject<Post> = BehaviorSubject.create()
    override val onMentionClick: BehaviorSubject<UserMentionDTO> = BehaviorSubject.create()
    override val onMentionUpdate: BehaviorSubject<UserMention> = BehaviorSubject.create()
    override val onMentionDelete: BehaviorSubject<UserMention> = BehaviorSubject.create()
    override val onPinnedPostsClick: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val onPinPost: BehaviorSubject<Post> = BehaviorSubject.create()
    override val onUnpinPost: BehaviorSubject<Post> = BehaviorSubject.create()
    override val onLikesTobePresented: BehaviorSubject<Post> = BehaviorSubject.create()
    override val onReply: BehaviorSubject<Post> = BehaviorSubject.create()
    override val loadRepliedComments: BehaviorSubject<Post> = BehaviorSubject.create()
    override val hideReplies: BehaviorSubject<Post> = BehaviorSubject.create()
    override val retryUpload: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Null when the launching intent carries no PostOrigin; close compares it with
     * PostOrigin.NOTIFICATION.
     */
    private val origin: PostOrigin? by lazy {
        readParameter<PostOrigin>()
    }
    /**
     * Photo, file and video picks all emit the picked string on uploadPhotoTrigger, so the
     * presenter sees one upload stream whichever picker callback fired.
     */
    private val photoPicker: ImagePicker by lazy {
        ImagePicker(
            view = binding.container,
            activity = this,
            onPick = { uploadPhotoTrigger.onNext(it) },
            onFilePick = { uploadPhotoTrigger.onNext(it) },
            onVideoPick = { uploadPhotoTrigger.onNext(it) },
            onError = { showToast(it) },
            mode = PickerMode.PHOTO
        )
    }
    /**
     * Each callback forwards its item to the subject of the same purpose, except presentKeyBoard,
     * which calls straight back into the activity.
     */
    private val adapter: CommunitiesContentListAdapter by lazy {
        CommunitiesContentListAdapter(
            context = applicationContext,
            onResourceClick = { resourceClickTrigger.onNext(it) },
            onComment = { commentClickTrigger.onNext(it) },
            onLike = { likeClickTrigger.onNext(it) },
            onOptions = { optionsTrigger.onNext(it) },
            onPickImage = { onPickImage.onNext(it) },
            onPickGif = { onGifSelectTrigger.onNext(it) },
            onSendMessage = { onSendMessageTrigger.onNext(it) },
            onPinnedPostsClick = { onPinnedPostsClick.onNext(it) },
            onMentionUpdate = { onMentionUpdate.onNext(it) },
            onMentionDelete = { onMentionDelete.onNext(it) },
            onUsersThatLiked = { onLikesTobePresented.onNext(it) },
            onReply = { onReply.onNext(it) },
            loadMore = { loadRepliedComments.onNext(it) },
            hideReplies = { hideReplies.onNext(it) },
            presentKeyBoard = { this.presentKeyBoard(it) }
        )
    }
    /**
     * Put into the shared recycler by presentSuggestions in place of the feed adapter; its clicks
     * go to onMentionClick.
     */
    private val mentionsAdapter: MentionListAdapter by lazy {
        MentionListAdapter(
            onClick = { onMentionClick.onNext(it) }
        )
    }
    /**
     * onCreated reads community?.title!!, so launching without a community or without a title
     * throws NullPointerException.
     */
    override val community: CommunityList.Community? by lazy {
        readParameter<CommunityList.Community>()
    }
    /**
     * Chooses the toolbar layout in onCreated; null or any type other than COACH takes the plain
     * toolbar.
     */
    private val userType: UserType? by lazy {
        readParameter<UserType>()
    }
    private val fileOpener: FileOpener by inject()

    /**
     * Listens on "retryOnCommunityActivity", the same action string that onUploadFail hands to
     * RetryDialogFragment.
     */
    private val retry: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            retryUpload.onNext(Unit)
        }
    }

    /**
     * The extras are read as Serializable and converted through their string form, so a Long of
     * 2048 becomes "2048" and then 2048L. Both extras must be present, because a missing one
     * yields "null", which toLong rejects with NumberFormatException.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val current = intent.getSerializableExtra("current")
            val total = intent.getSerializableExtra("total")
            presentProgress(current.toString().toLong(), total.toString().toLong())
        }
    }

    // Reads a parameter that was serialized into the launching intent
    private inline fun <reified T : Any> readParameter(): T? =
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(intent, T::class)

    // Starts the given activity with the parameters serialized into its intent
    private inline fun <reified T : Activity> openActivity(vararg params: Any) {
        // The serializer writes every parameter into the new intent, and the target screen's
        // readParameter reads them back by type.
        val serializer = NorbeViaApplication.instance.koin.get<ParametersSerializer>()
        startActivity(serializer.write(Intent(this, T::class.java), params.toList()))
    }

    /**
     * A null list leaves the recycler as it is, while a non-null list replaces the feed adapter
     * with mentionsAdapter.
     */
    private fun presentSuggestions(suggestions: List<UserMentionable>?, allowEveryone: Boolean) {
        suggestions?.let {
            mentionsAdapter.setItems(it)
            binding.recycler.adapter = mentionsAdapter
        }
    }

    /**
     * The layout manager is attached before the adapter, and the InfiniteScrollListener below
     * shares it. The presenters subscribe only after the views and listeners are set up.
     */
    override fun onCreated() {
        val layoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter

        // Only coaches get the toolbar action that opens ManageCommunityUsersActivity through
        // addClients.
        when (userType) {
            UserType.COACH -> {
                binding.toolbarView.configure(
                    type = ToolbarType.Compact,
                    title = community?.title!!,
                    onBack = { close() },
                    onAction = { addClients() },
                    actionIcon = R.drawable.navbar_add_clients_community
                )
            }
            else -> {
                binding.toolbarView.configure(
                    type = ToolbarType.Compact,
                    title = community?.title!!,
                    onBack = { close() }
                )
            }
        }
        val accent = ColorStateList.valueOf(this.getAttributeColor(R.attr.colorPrimary))
        binding.addPost.setBackgroundColor(getColor(R.color.nero_color))

        binding.addPost.setOnClickListener {
            community?.let { community ->
                openActivity<AddCommunityPostActivity>(community)
            }
        }

        // When triggered, it requests the next page with fetchMore true and resetPages false, so
        // existing pages are kept.
        val scrollListener = InfiniteScrollListener(layoutManager, 3) {
            reload(true, false)
        }

        binding.recycler.addOnScrollListener(scrollListener)
        // Pull-to-refresh resets the scroll listener's paging state before reloading with the
        // default arguments.
        binding.swipeContainer.setOnRefreshListener {
            scrollListener.reset()
            reload()
        }

        // Each presenter subscribes to the subjects declared above; reloadTrigger emissions made
        // before this point reach no one.
        presenter.subscribe(this)
        communityPresenter.subscribe(this)
        commentsPresenter.subscribe(this)
        // The action strings must match the ones used in notifyProgress and onUploadFail. Both
        // receivers are registered on the application context's manager and unregistered in
        // onDestroying.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(progressReceiver, IntentFilter("broadcastCommunityUploadProgress"))
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(retry, IntentFilter("retryOnCommunityActivity"))
    }

    private fun addClients() {
        community?.let { community ->
            openActivity<ManageCommunityUsersActivity>(community)
        }
    }

    /**
     * Called from progressReceiver with the counts that notifyProgress broadcast.
     */
    private fun presentProgress(progress: Long, max: Long) {
        adapter.updateUploadProgress(progress, max)
    }

    override fun onResume() {
        super.onResume()
        // This skips the reload when returning from a picker until the presenter reports, through
        // finishedToLoadResource, that the chosen resource has loaded.
        if (isLoadingExternalResource.not()) {
            reload()
        }
    }

    override fun onPause() {
        super.onPause()
        // The adapter's resources are released on every pause and again in onDestroying.
        adapter.clearResources()
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
        communityPresenter.unsubscribe(this)
        commentsPresenter.unsubscribe(this)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(progressReceiver)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(retry)
        adapter.clearResources()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is set for any result, before the picker processes it, so the onResume that
        // follows does not reload the feed.
        isLoadingExternalResource = true
        photoPicker.processResult(requestCode, resultCode, data)
    }

    override fun close() {
        // When the screen was opened from a notification, MainActivity is started with the origin
        // before this screen finishes. Back presses also take this path.
        if (origin == PostOrigin.NOTIFICATION && community != null) {
            openActivity<MainActivity>(origin!!)
        }
        finish()
    }

    override fun showComments(post: Post, community: CommunityList.Community?) {
        // Requires a non-null community; a null one throws NullPointerException here.
        openActivity<CommunityCommentsActivity>(post, community!!)
    }

    override fun displayEditPost(post: Post) {
        openActivity<AddCommunityPostActivity>(post)
    }

    override fun hideSwipeRefresh() {
        binding.swipeContainer.isRefreshing = false
    }

    override fun presentSwipeRefresh() {
        binding.swipeContainer.isRefreshing = true
    }

    override fun showPosts(posts: List<CommunityPostItem>) {
        // The placeholder shown by showInviteToPost is hidden again once there are posts to show.
        binding.addPostPlaceholder.isGone = true
        binding.recycler.isVisible = true
        adapter.setItems(posts)
    }

    private fun showDeletePost(post: Post) {
        // deletePostTrigger fires only on confirmation; the presenter answers through
        // onPostDelete, which reloads the feed.
        ConfirmationDialog(
            context = this,
            titleText = getString(R.string.sure_delete_post),
            resourceID = R.drawable.icon_delete,
            isConfirmed = { confirmed ->
                if (confirmed) {
                    deletePostTrigger.onNext(post)
                }
            }
        ).show()
    }

    override fun onPostDelete() {
        reload()
    }

    /**
     * A client's own post offers edit and delete; delete asks for confirmation first.
     */
    override fun displayOptionsForClient(it: Post) {
        val bottomSheet = ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onEdit = { post ->
                editPostClickTrigger.onNext(post)
            },
            onDelete = { post -> showDeletePost(post) }
        )
        bottomSheet.open()
    }

    /**
     * Pin is offered only for an unpinned item with isPost set, and unpin only for a pinned one;
     * otherwise null is passed for that handler. For example, a pinned post gets onUnpinPost and a
     * null onPinPost, and a comment gets neither.
     */
    override fun displayOptionsForCoach(it: Post) {
        val bottomSheet = ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onEdit = { post ->
                editPostClickTrigger.onNext(post)
            },
            onDelete = { post -> showDeletePost(post) },
            onPinPost = if (it.isPinned.not() && it.isPost) { { pinPost -> onPinPost.onNext(pinPost) } } else null,
            onUnpinPost = if (it.isPinned && it.isPost) { { pinPost -> onUnpinPost.onNext(pinPost) } } else null
        )
        bottomSheet.open()
    }

    /**
     * A client looking at someone else's post gets only the report action.
     */
    override fun displayOptionsForClientsOnPublicPosts(it: Post) {
        val bottomSheet = ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onReport = { post ->
                reportPostClickTrigger.onNext(post)
            }
        )
        bottomSheet.open()
    }

    /**
     * A coach on someone else's post can report it, and can also pin or unpin it under the same
     * rules as displayOptionsForCoach.
     */
    override fun displayOptionsForCoachesOnPublicPosts(it: Post) {
        val bottomSheet = ContextualBottomSheet(
            view = binding.container,
            activity = this,
            item = it,
            onReport = { post ->
                reportPostClickTrigger.onNext(post)
            },
            onPinPost = if (it.isPinned.not() && it.isPost) { { pinPost -> onPinPost.onNext(pinPost) } } else null,
            onUnpinPost = if (it.isPinned && it.isPost) { { pinPost -> onUnpinPost.onNext(pinPost) } } else null
        )
        bottomSheet.open()
    }

    override fun showReportPost(post: Post) {
        openActivity<ReportPostActivity>(post)
    }

    /**
     * The new-post button opens the same compose screen as addPost. The recycler stays hidden
     * until showPosts runs.
     */
    override fun showInviteToPost() {
        binding.addPostPlaceholder.isVisible = true
        binding.newPostButton.setOnClickListener {
            community?.let { community ->
                openActivity<AddCommunityPostActivity>(community)
            }
        }
        binding.recycler.isGone = true
    }

    override fun editComment(post: Post) {
        adapter.edit(post)
    }

    /**
     * Picasso's fetch downloads each image into its cache without a target view, so later loads of
     * the same URL can come from the cache.
     */
    override fun preLoadImages(resourcesToPreLoad: List<String>) {
        println("Resources to load => ${resourcesToPreLoad.count()}")
        resourcesToPreLoad.forEach {
            Picasso.get().load(it).fetch()
        }
    }

    /**
     * Glide's preload loads each GIF into its cache, tied to this activity's lifecycle.
     */
    override fun preLoadGifs(gifsToPreLoad: List<String>) {
        println("Resources to load => ${gifsToPreLoad.count()}")
        gifsToPreLoad.forEach {
            Glide.with(this).load(it).preload()
        }
    }

    /**
     * Without a community nothing is sent. The adapter selection is cleared before every request,
     * and the request carries the page limit from the community, for example fetchMore true and
     * resetPages false when reached from the scroll listener.
     */
    override fun reload(nexPage: Boolean, resetPages: Boolean) {
        community?.let { community ->
            adapter.resetSelection()
            reloadTrigger.onNext(PostRequest(
                communityId = community.id,
                fetchMore = nexPage,
                maxNumberOfPages = community.maxPageCount,
                resetPages = resetPages
            ))
        }
    }

    override fun presentImage(resource: PostResource) {
        fileOpener.openImage("Image", resource.url)
    }

    override fun presentVideo(resource: PostResource) {
        fileOpener.openVideo("Video", resource.url)
    }

    /**
     * Returns the application-wide client flag unchanged.
     */
    override val isClient: Boolean get() {
        return when (NorbeViaApplication.instance.isClient()) {
            true -> true
            false -> false
        }
    }

    /**
     * Scrolls to the top so the refreshed head of the feed is in view.
     */
    override fun refreshPosts() {
        reload()
        binding.recycler.scrollToPosition(0)
    }

    /**
     * Only the first resource is previewed, and an empty list throws NoSuchElementException.
     */
    override fun presentImages(resources: List<PostResource>) {
        hideKeyboard()
        adapter.setResourcePreview(resources.first())
    }

    override fun presentImagePicker() {
        photoPicker.open()
    }

    /**
     * Both the selection callback and the hide callback close the keyboard; only a selection emits
     * on onGifResourceSelected.
     */
    override fun presentGifPicker() {
        binding.gifListView.showGifs(
            onGifSelected = {
                hideKeyboard()
                onGifResourceSelected.onNext(it)
            },
            onHide = {
                hideKeyboard()
            }
        )
    }

    /**
     * Clears the flag set in onActivityResult, so the next onResume reloads again.
     */
    override fun finishedToLoadResource() {
        isLoadingExternalResource = false
    }

    override fun configureUserMentions(users: List<CommunityUser>) {
        adapter.updateUserMentions(users)
    }

    /**
     * The broadcast is received by progressReceiver in this same activity, which passes the counts
     * back to the adapter on the main thread.
     */
    override fun notifyProgress(current: Long, total: Long) {
        val intent = Intent("broadcastCommunityUploadProgress")
        intent.putExtra("current", current)
        intent.putExtra("total", total)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    override fun presentUsersLikedSheet(usersThatLiked: List<UserThatLiked>?) {
        val fragmentManager = supportFragmentManager
        // A null list shows no sheet. Otherwise the likers are wrapped in UsersWhoLiked as
        // fragment extras.
        usersThatLiked?.let { UsersThatLikedFragment().withExtras(UsersWhoLiked(it)) }?.show(fragmentManager, "dialog")
    }

    override fun updateFooterOnReply(post: Post, userId: String) {

        val currentItems = adapter.getItems()
        // Looks for a comment item whose id equals the target's communityPostId. If
        // post.communityPostId is "c1" and an item with id "c1" exists, that item's post is used
        // for the reply and as the parent, and the footer is searched by that item's
        // communityPostId, say "p1". If no item has id "c1", the post itself is used with a null
        // parent, and the footer is searched by "c1".
        val replyCommunityPost = currentItems.find { it is PostCommentItem && it.post.id == post.communityPostId }
        adapter.displayReply(
            replyCommunityPost?.post ?: post,
            replyCommunityPost?.post,
            userId
        )

        val communityPostId = if (replyCommunityPost != null) replyCommunityPost.post.communityPostId else post.communityPostId

        val indexToRefresh = currentItems.find {
            it is PostFooter && it.post.id == communityPostId
        }

        // Scrolls to the footer of the post being replied to so the reply input is on screen.
        binding.recycler.smoothScrollToPosition(currentItems.indexOf(indexToRefresh))

    }

    /**
     * Called by a presenter to drop the adapter's current selection without reloading.
     */
    override fun reset() {
        adapter.resetSelection()
    }

    override fun onUploadFail() {
        supportFragmentManager?.let {
            // The dialog receives the action string that the retry receiver listens for.
            RetryDialogFragment().withExtras("retryOnCommunityActivity").show(it, "dialog")
        }
    }

    override fun onBackPressed() {
        // Routes the back button through close so notification-origin handling also applies.
        close()
    }
}
