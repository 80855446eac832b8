/*
 * Shows a chat's message list with a GIF panel, photo, file and audio attachments, reactions and
 * an upload progress bar, acting as the view for a presenter. User actions go to the presenter as
 * emissions on Rx subjects and view streams, and the presenter answers through the MessageListView
 * callbacks. onCreated wires the views and local broadcast receivers before subscribing the
 * presenter, and onDestroying undoes both. Upload progress is sent as a local broadcast and
 * received back by this same fragment before it is drawn. Resume, pause and hidden changes switch
 * the back callback and the new-message notification listener on and off, and showing the fragment
 * asks for new messages.
 */
package com.norbevia.app.presentation.front.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.databinding.FragmentMessagelistBinding
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.message.AttachmentContent
import com.norbevia.app.domain.presentation.message.MessageListPresenter
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.presentation.message.ReactionToBeRemoved
import com.norbevia.app.domain.presentation.message.SocketConnection
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetItem
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.activity.RetryDialogFragment
import com.norbevia.app.presentation.front.adapter.GifAdapter
import com.norbevia.app.presentation.front.adapter.MessageListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.fragment.reactions.ReactionBlurDialogFragment
import com.norbevia.app.presentation.front.fragment.reactions.ReactionItem
import com.norbevia.app.presentation.front.fragment.reactions.ReactionsBottomSheetFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.util.extension.timezone as contextTimezone
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.listener.InfiniteScrollListener
import com.norbevia.app.presentation.util.module.AudioRecorder
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.notifications.NotificationPreferences
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.jetbrains.anko.runOnUiThread
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import java.util.NoSuchElementException

/**
 * Serves as the presenter's view and also as the listener that NewMessageNotificationHandler calls
 * when a message arrives.
 */
class MessageListFragment : BaseFragment<FragmentMessagelistBinding>(), MessageListView, NewMessageNotificationHandler.Listener {

    /**
     * Added disabled in initBackPressedCallback and enabled only while the fragment is shown, so
     * back presses reach it only then.
     */
    private var dispatcherBackPressed : OnBackPressedCallback? = null
    private val presenter by inject<MessageListPresenter>()
    private val notificationReminder by inject<NotificationPreferences>()
    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the fragment, and
     * onNewMessage posts onto it.
     */
    private val threadHandler: Handler = Handler()
    override val timezone by lazy { context!!.contextTimezone }

    /**
     * Read lazily from the fragment arguments, so a missing argument bundle or a failed read only
     * throws on first access, as a NullPointerException or a NoSuchElementException.
     */
    override val request: GetMessageListRequest by lazy {
        arguments!!.let {
            NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>()
                .read(it, GetMessageListRequest::class)
        } ?: throw NoSuchElementException()
    }

    /**
     * BehaviorSubject replays its latest value to a new subscriber, so an emission made before
     * presenter.subscribe, such as the first GIF load, still reaches the presenter.
     */
    override val itemClickTrigger: BehaviorSubject<MessageListView.Item> = BehaviorSubject.create()

    override val loadMoreTrigger: BehaviorSubject<Unit> = BehaviorSubject.create()

    override val loadNewTrigger: BehaviorSubject<Unit> = BehaviorSubject.create()

    override val fileSendTrigger: BehaviorSubject<AttachmentContent> = BehaviorSubject.create()

    override val gifSendTrigger: BehaviorSubject<GifInfo> = BehaviorSubject.create()

    override val loadGifsTrigger: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Created with a default value so a subscriber receives a query straight away, before the user
     * types anything.
     */
    override val gifSearchQuerySubject: BehaviorSubject<String> =
        BehaviorSubject.createDefault("")

    /**
     * Starts at 0 so a subscriber gets a count at once.
     */
    override val gifCountSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Resolved from Koin when the fragment is constructed, not on first use.
     */
    private val getObjectOperation: LocalGetObject<LoginData> = get()

    /**
     * Built on first access from the stored access token and a cable URL that a system property
     * can override, with a fallback value when the property is absent.
     */
    override val socketConnection by lazy {
        SocketConnection("${loginData?.accessToken}", System.getProperty("norbevia.cable.url", "https://app.messaging.example/cable"))
    }

    /**
     * Not cached: each read runs the local lookup again and blocks on blockingFirst until it
     * emits.
     */
    private val loginData: LoginData?
        get() {
            val getObjectRequest = GetObjectRequest(LoginData::class)
            return getObjectOperation.invoke(getObjectRequest).blockingFirst().value
        }

    /**
     * Lazy because the binding exists only after the view is created, so the presenter must not
     * read it earlier.
     */
    override val messageInputTrigger: Observable<String> by lazy {
        binding.inputMessage.textChangesString()
    }

    override val messageSendTrigger: Observable<Unit> by lazy {
        binding.buttonSend.clicks()
    }

    override val onReactionClick: BehaviorSubject<List<MessageList.Reaction>> = BehaviorSubject.create()

    override val onReactionRefresh: BehaviorSubject<MessageList.Reaction> = BehaviorSubject.create()

    override val onReactionRemoved: BehaviorSubject<ReactionToBeRemoved> = BehaviorSubject.create()

    override val retryUpload: BehaviorSubject<Unit> = BehaviorSubject.create()

    override val onRetryCancel: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * The first callback opens the reaction blur dialog at the given maxX and maxY, carrying the
     * message's image, id and current reactions. Item and reaction clicks go straight into their
     * subjects. Creating the adapter needs an attached context.
     */
    private val adapter by lazy {
        MessageListAdapter(
            { otherMessage, itemImage, maxX, maxY ->
                activity?.supportFragmentManager
                    ?.let { fragmentManager ->
                        ReactionBlurDialogFragment()
                            .withExtras(ReactionItem(maxX, maxY, itemImage, otherMessage.id, otherMessage.content.messageReactions))
                            .show(fragmentManager, "dialog")
                    }
            }, context!!,
            itemClickTrigger::onNext,
            onReactionClick::onNext
        )
    }

    /**
     * Picked images, videos and files all go through onFileSelected. Progress may be reported off
     * the main thread, so it is moved onto the UI thread, and it is dropped if the view is already
     * gone.
     */
    private val photoPicker by lazy {
        ImagePicker(
            binding.container,
            activity!!,
            this,
            onPick = ::onFileSelected,
            onVideoPick = ::onFileSelected,
            onFilePick = ::onFileSelected,
            onError = { showToast(it) },
            onLoading = { progress, max, show ->
                view?.context?.runOnUiThread {
                    setProgressLoading(progress, max, show)
                }
            }
        )
    }

    /**
     * The recorder hands back a ready AttachmentContent, which is sent as is without the path
     * wrapping in onFileSelected.
     */
    private val audioRecorder by lazy {
        AudioRecorder(
            binding.container,
            activity!!,
            this,
            { file -> fileSendTrigger.onNext(file) }
        )
    }

    /**
     * Wraps a picked path as an attachment and sends it on the same trigger that retries and
     * recordings use.
     */
    fun onFileSelected(path: String) {
        fileSendTrigger.onNext(AttachmentContent(path))
    }

    fun closeGif() {
        binding.clGifParent.visibility = View.GONE
    }

    /**
     * Callbacks in order: a chosen GIF is sent, new search text updates the query and then asks
     * for a load, and the close action hides the panel.
     */
    private val gifAdapter by lazy {
        GifAdapter(
            {
                gifSendTrigger.onNext(it)
            }, {
                gifSearchQuerySubject.onNext(it)
                loadGifsTrigger.onNext(Unit)
            }, {
                closeGif()
            }
        )
    }

    override fun onCreated() {
        initBackPressedCallback()
        initGifsListViewProperties()
        // Newest messages sit at the bottom, older pages load as the list scrolls up
        val layoutManager = LinearLayoutManager(context)
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
        // Rows nearer the top are older, so scrolling up toward them asks the presenter for the
        // next older page.
        binding.recycler.addOnScrollListener(
            InfiniteScrollListener(layoutManager, 16) {
            loadMoreTrigger.onNext(Unit)
            }
        )
        binding.buttonPhoto.setOnClickListener { photoPicker.open() }
        // The GIF panel is closed before recording starts so the two do not show together.
        binding.buttonMic.setOnClickListener {
            closeGif()
            audioRecorder.open()
        }

        // The GIF list pages with its own threshold, GIF_PAGINATION, instead of the 16 used by the
        // message list.
        val layoutMgr = LinearLayoutManager(mContext)
        binding.rvGif.adapter = gifAdapter
        binding.rvGif.layoutManager = layoutMgr
        binding.rvGif.addOnScrollListener(InfiniteScrollListener(layoutMgr, GIF_PAGINATION) {
            loadGifsTrigger.onNext(Unit)
        })

        // Collapse sets buttonsCollapsed back to false and drops focus; focusing the input again
        // sets it to true.
        binding.buttonCollapse.setOnClickListener {
            binding.buttonsCollapsed = false
            binding.inputMessage.clearFocus()
        }

        binding.inputMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.buttonsCollapsed = true
            }
        }

        // Requests the first GIF page before the presenter subscribes; the subject keeps this
        // value until the presenter subscribes.
        loadGifsTrigger.onNext(Unit)

        binding.buttonGif.setOnClickListener {
            if (binding.clGifParent.visibility == View.GONE) {
                binding.clGifParent.visibility = View.VISIBLE
            } else {
                binding.clGifParent.visibility = View.GONE
            }
        }
        // Every receiver registered here is unregistered in onDestroying, along with the
        // presenter.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(progressReceiver, IntentFilter("broadcastUploadProgress"))
        LocalBroadcastManager.getInstance(mContext).registerReceiver(reactionRemoved, IntentFilter("reactionRemoved"))
        LocalBroadcastManager.getInstance(mContext).registerReceiver(reactionUpdated, IntentFilter("reactionUpdate"))
        LocalBroadcastManager.getInstance(mContext).registerReceiver(retry, IntentFilter("retryOnMessage"))
        // Tapping the reaction overlay hides it and clears the adapter's dimming.
        binding.reactionContainer.setOnClickListener {
            binding.reactionContainer.visibility = View.GONE
            adapter.clearDimn()
        }

        // Subscribed last, so every view, adapter and receiver is in place before the presenter
        // starts calling back.
        presenter.subscribe(this)
    }

    /**
     * Sets the GIF panel to the screen height divided by 2.75, in pixels despite the name; for
     * example, 2200 px gives 800 px.
     */
    private fun initGifsListViewProperties() {
        val displayMetrics = mContext.resources.displayMetrics
        val dpHeight = (displayMetrics.heightPixels / 2.75).toInt()
        binding.clGifParent.layoutParams.height = dpHeight
        binding.clGifParent.requestLayout()
    }

    /**
     * Bound to viewLifecycleOwner, so the callback goes away with the view. A back press first
     * closes an open GIF panel. Otherwise the callback disables itself and calls
     * activity.onBackPressed, so the press goes to the next handler instead of back into this one.
     */
    private fun initBackPressedCallback() {
        activity?.let { activity ->
            val onBackPressedDispatcher = activity.onBackPressedDispatcher
            dispatcherBackPressed = onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                binding.run {
                    if (clGifParent.visibility == View.VISIBLE) {
                        clGifParent.visibility = View.GONE
                    } else {
                        dispatcherBackPressed?.isEnabled = false
                        activity.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Undoes what onCreated registered, in the same order, then detaches the presenter.
     */
    override fun onDestroying() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(progressReceiver)
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(reactionRemoved)
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(reactionUpdated)
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(retry)
        presenter.unsubscribe(this)
    }

    /**
     * Applies the current hidden state whenever the fragment resumes, so a fragment resumed while
     * hidden stays inactive.
     */
    override fun onResume() {
        super.onResume()
        onHiddenChanged(isHiddenOrParent())
    }

    /**
     * Pausing counts as being hidden, and this runs before super.onPause.
     */
    override fun onPause() {
        onHiddenChanged(true)
        super.onPause()
    }

    /**
     * When hidden, back handling is switched off, the GIF panel is closed and new-message
     * notifications stop coming here. When shown, both are restored and new messages are loaded to
     * catch up on anything missed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            dispatcherBackPressed?.isEnabled = false
            if (binding.clGifParent.visibility == View.VISIBLE) {
                binding.clGifParent.visibility = View.GONE
            }
            NewMessageNotificationHandler.unregisterListener()
        } else {
            dispatcherBackPressed?.isEnabled = true
            NewMessageNotificationHandler.registerListener(this)
            loadNewTrigger.onNext(Unit)
        }
    }

    /**
     * Every activity result goes to the image picker; the audio recorder gets none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoPicker.processResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The recorder asks for the microphone under the picker's request code; a grant starts
        // the recording the user asked for.
        if (permissions.firstOrNull() == Manifest.permission.RECORD_AUDIO) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) audioRecorder.open()
        } else {
            photoPicker.processPermissionResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * A disabled send button is shown at half opacity.
     */
    override fun setSendEnabled(enabled: Boolean) {
        binding.buttonSend.isEnabled = enabled
        binding.buttonSend.alpha = if (enabled) 1f else 0.5f
    }

    override fun setMessage(text: String) {
        binding.inputMessage.setText(text)
    }

    /**
     * Posts the load onto threadHandler's looper instead of emitting on whatever thread delivered
     * the notification.
     */
    override fun onNewMessage() {
        threadHandler.post {
            loadNewTrigger.onNext(Unit)
        }
    }

    /**
     * Waits 200 ms before scrolling. Position 0 is the newest message because the layout is
     * reversed. Each call creates a new Handler on the calling thread's looper.
     */
    override fun scrollToBottom(smooth: Boolean) {
        Handler().postDelayed({
            if (smooth) {
                binding.recycler.smoothScrollToPosition(0)
            } else {
                binding.recycler.scrollToPosition(0)
            }
        }, 200)

    }

    /**
     * Reversed so the presenter's last item lands at position 0, the bottom of the reversed
     * layout; for example, [a, b, c] shows c at the bottom.
     */
    override fun displayItems(items: List<MessageListView.Item>) {
        adapter.setItems(items.reversed())
    }

    /**
     * Only takes effect when the host is CoachMessageListActivity, and a null image URL is passed
     * on as an empty string.
     */
    override fun setUserInformation(name: String, imageUrl: String?) {
        (activity as? CoachMessageListActivity)?.onClientNameLoad(name, imageUrl ?: "")
    }

    /**
     * Broadcasts the badge text for the messages navigation item to local receivers.
     */
    override fun broadCastClientbadge(badge: String) {
        val intent = Intent("broadCastBadgeNumber")
        intent.putExtra("badgeCount", badge)
        intent.putExtra("navBarItemType", NavBarItemType.MESSAGES)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    /**
     * After the items are replaced, a list with items but no visible row (position -1) is scrolled
     * to position 1.
     */
    override fun displayGifItems(items: List<Gif>) {
        gifAdapter.setItems(items)
        val currentPosition = (binding.rvGif.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (currentPosition == -1 && gifAdapter.itemCount > 0) {
            binding.rvGif.scrollToPosition(1)
        }
    }

    /**
     * Goes out as a local broadcast that progressReceiver picks up. LocalBroadcastManager delivers
     * on the main thread, so the progress views are updated there.
     */
    override fun notifyProgress(current: Long, total: Long) {
        val intent = Intent("broadcastUploadProgress")
        intent.putExtra("current", current)
        intent.putExtra("total", total)
        LocalBroadcastManager.getInstance(mContext.applicationContext).sendBroadcast(intent)
    }

    /**
     * The extras are put as Long, read back as Serializable and converted through
     * toString().toLong(), so both must be present and numeric.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val current = intent.getSerializableExtra("current")
            val total = intent.getSerializableExtra("total")
            presentProgress(current.toString().toLong(), total.toString().toLong())
        }
    }

    /**
     * Runs only with an attached context, for non-client users whose notifications are off. When
     * the reminder reports that it is time, the reminder is disabled before the dialog is shown.
     */
    override fun checkNotificationDisabled() {
        val context = context ?: return
        if (!NorbeViaApplication.getInstance().isClient() &&
            !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            notificationReminder.checkNotificationReminder { isTime ->
                if (isTime) {
                    notificationReminder.disable()
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        RemindNotificationDialogFragment
                            .newInstance()
                            .show(fragmentManager, "dialog")
                    }
                }
            }
        }
    }

    /**
     * participants must not be null, because the !! throws otherwise. The bottom sheet is created
     * either way but shown only when there is an activity.
     */
    override fun presentReactionsBottomSheet(
        reactions: List<MessageList.Reaction>,
        participants: List<MessageList.Participant>?
    ) {
        val fragmentManager = activity?.supportFragmentManager
        ReactionsBottomSheetFragment()
            .withExtras(ReactionsBottomSheetItem(reactions, participants!!))
            .apply { fragmentManager?.let { show(it, "dialog") } }
    }

    /**
     * Goes through onReactionRefresh, the same path used by reactions that arrive through the
     * reactionUpdate broadcast.
     */
    override fun presentReaction(reaction: MessageList.Reaction) {
        onReactionRefresh.onNext(reaction)
    }

    override fun removeReaction(reaction: ReactionToBeRemoved) {
        onReactionRemoved.onNext(reaction)
    }

    /**
     * Both extras are turned into strings with toString, then sent to the presenter as one
     * removal.
     */
    private val reactionRemoved: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val reactionId: String = intent.getSerializableExtra("reaction").toString()
            val messageId: String = intent.getSerializableExtra("messageId").toString()
            onReactionRemoved.onNext(ReactionToBeRemoved(reactionId, messageId))
        }
    }

    /**
     * The "reaction" extra must hold a MessageList.Reaction, or the cast throws.
     */
    private val reactionUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val reaction = intent.getSerializableExtra("reaction") as MessageList.Reaction
            presentReaction(reaction)
        }
    }

    /**
     * Listens for "retryOnMessage" and asks the presenter to retry the upload.
     */
    private val retry: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            println("[Retry] >>> Retry event received!")
            retryUpload.onNext(Unit)
        }
    }

    /**
     * Hides the progress bar and opens the retry dialog, passing the same action name that the
     * retry receiver listens for.
     */
    override fun presentRetryForFileUpload() {
        binding.uploadProgressContainer.visibility = View.GONE
        activity?.supportFragmentManager?.let { fragmentManager ->
            RetryDialogFragment()
                .withExtras("retryOnMessage")
                .show(fragmentManager, "dialog")
        }
    }

    /**
     * A null attachment is ignored.
     */
    override fun resendAttachment(value: AttachmentContent?) {
        if (value != null) {
            fileSendTrigger.onNext(value)
        }
    }

    /**
     * Hides the same progress container as hideUpload.
     */
    override fun hideRetry() {
        binding.uploadProgressContainer.visibility = View.GONE
    }

    override fun hideUpload() {
        binding.uploadProgressContainer.visibility = View.GONE
    }

    override val fragmentLayout: Int = R.layout.fragment_messagelist

    /**
     * Visible only while current < total. For example, 40 of 100 shows the bar, while 100 of 100
     * or 0 of 0 hides it.
     */
    private fun presentProgress(current: Long, total: Long) {
        binding.uploadProgressContainer.visibility = if (current < total) View.VISIBLE else View.GONE
        binding.uploadProgressContainer.update(current, total)
    }

    companion object {

        /**
         * Threshold passed to the GIF list's InfiniteScrollListener.
         */
        private const val GIF_PAGINATION = 3
    }
}
