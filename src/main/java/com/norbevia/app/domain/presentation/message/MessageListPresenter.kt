package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.misc.RxProgressIndicator
import com.norbevia.app.domain.logic.opener.AttachmentOpener
import com.norbevia.app.domain.presentation.component.GifListPresenter
import com.norbevia.app.domain.presentation.component.GifListView
import com.norbevia.app.domain.presentation.socket.SocketPresenter
import com.norbevia.app.domain.structure.model.Attachment
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.GifsList
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.Page
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.AddMessageRequest
import com.norbevia.app.domain.structure.request.GetGifsListRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.GetPageRequest
import com.norbevia.app.domain.structure.request.ReceivedMessageRequest
import com.norbevia.app.domain.structure.request.UploadFileRequest
import com.norbevia.app.domain.structure.request.UploadPath
import com.torratec.actioncable.client.kotlin.Channel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

/**
 * Conversation of [MessageListView.request]: pages of messages (the newest page on each load-new,
 * older pages on load-more), sending text, GIFs and uploaded files, upload progress and retry, and
 * the reactions on the messages shown; new messages arrive live through the socket.
 */
class MessageListPresenter(
    private val attachmentOpener: AttachmentOpener,
    private val getMessageListOperation: Operation<GetPageRequest<GetMessageListRequest>, Page<MessageList>>,
    private val addMessageOperation: Operation<AddMessageRequest, MessageList>,
    private val uploadFileOperation: Operation<UploadFileRequest, PostResource>,
    private val getGifsListOperation: Operation<GetGifsListRequest, GifsList>,
    private val getLocalProfileOperation: Operation<Unit, UserProfile>,
    private val addReceivedMessageOperation: Operation<ReceivedMessageRequest, MessageList>
) : Presenter<MessageListView>() {

    override fun onSubscribed(view: MessageListView) {
        // Every message loaded so far, oldest first; the items shown are built from it.
        val listSubject = BehaviorSubject.create<MessageList>()
        // Number of the oldest page loaded, and whether it was the last one the server has.
        val oldestPage = BehaviorSubject.createDefault(0)
        val allLoaded = BehaviorSubject.createDefault(false)
        // Latest typed text, read when send is clicked.
        val messageText = BehaviorSubject.createDefault("")
        // The attachment whose upload failed, kept for a retry.
        val failedAttachment = BehaviorSubject.createDefault(Optional.empty<AttachmentContent>())
        // Empty until the local profile loads; until then no participant is skipped by id.
        val profile = BehaviorSubject.createDefault(Optional.empty<UserProfile>())

        // Nothing is typed yet, so send starts disabled.
        view.setSendEnabled(false)

        // Every change to the list rebuilds all items. The skeleton is hidden with the first list.
        listSubject
            .map { toItems(it, view) }
            .subscribe {
                view.displayItems(it)
                view.hideSkeleton()
            }
            .disposedBy(view)

        // A failed local profile is dropped and the profile stays empty.
        getLocalProfileOperation(Unit)
            .runWith(view, true, false, false)
            .onErrorResumeNext(Observable.empty())
            .subscribe { profile.onNext(Optional(it)) }
            .disposedBy(view)

        // Page 1 is the newest page. switchMap drops a load-new answer that a newer load-new has
        // overtaken.
        view.loadNewTrigger
            .switchMap { loadPage(view, 1) }
            .subscribe { page ->
                val previous = listSubject.value
                val merged = merge(previous, page.content)
                // Only the first load sets the paging state. A later load-new refreshes page 1
                // without losing how far back has been loaded.
                if (previous == null) {
                    oldestPage.onNext(1)
                    allLoaded.onNext(page.isLast)
                    view.checkNotificationDisabled()
                }
                listSubject.onNext(merged)
                presentCounterpart(view, merged, profile.value?.value)
                // Opening the conversation reads it, so the client's unread badge is cleared.
                if (view.request is GetMessageListRequest.Client) {
                    view.broadCastClientbadge("0")
                }
                // Scroll only on the first load or when the newest message changed. scrollToBottom
                // gets false on the first load and true after.
                if (previous == null || merged.items.lastOrNull()?.id != previous.items.lastOrNull()?.id) {
                    view.scrollToBottom(previous != null)
                }
            }
            .disposedBy(view)

        // concatMap loads one older page at a time, so a fast scroll does not skip a page.
        view.loadMoreTrigger
            .filter { listSubject.value != null && allLoaded.value != true }
            .concatMap { loadPage(view, oldestPage.value!! + 1) }
            .subscribe { page ->
                oldestPage.onNext(page.pageNumber)
                // The page number answered, not the one asked for, becomes the oldest; once isLast
                // is true the filter stops further loads.
                allLoaded.onNext(page.isLast)
                listSubject.onNext(merge(listSubject.value, page.content))
            }
            .disposedBy(view)

        // A message that arrives live joins the list shown, without a reload (which would also
        // mark the thread read while the tab may be hidden); before the first page there is
        // nothing to join, and that page will hold it.
        socketMessages(view)
            .filter { listSubject.value != null }
            .concatMap { json ->
                addReceivedMessageOperation(ReceivedMessageRequest(json, listSubject.value!!))
                    .runWith(view, true, false, false)
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribe { list ->
                listSubject.onNext(merge(listSubject.value, list))
                // A live message always scrolls to the bottom, even while older pages are being
                // read.
                view.scrollToBottom(true)
            }
            .disposedBy(view)

        view.messageInputTrigger
            .subscribe {
                messageText.onNext(it)
                // Text of spaces only keeps send disabled, matching the trim-and-drop on send.
                view.setSendEnabled(it.isNotBlank())
            }
            .disposedBy(view)

        // The text is taken as it stands at the click, trimmed, and dropped when empty. concatMap
        // sends one message at a time, in click order.
        view.messageSendTrigger
            .withLatestFrom(messageText) { _, text -> text.trim() }
            .filter { it.isNotEmpty() }
            .concatMap { text ->
                view.setSendEnabled(false)
                // The input is cleared only when the send answers with a list.
                send(view, listSubject) { list -> AddMessageRequest.Text(view.request, list, text) }
                    .doOnNext { view.setMessage("") }
                    // After a failed send the text is still there and can be sent again.
                    .doOnComplete { view.setSendEnabled(messageText.value.orEmpty().isNotBlank()) }
            }
            .subscribe()
            .disposedBy(view)

        // GIFs are sent one at a time; unlike text, send is not disabled meanwhile.
        view.gifSendTrigger
            .concatMap { gif ->
                send(view, listSubject) { list -> AddMessageRequest.GIF(view.request, list, gif.url) }
            }
            .subscribe()
            .disposedBy(view)

        // Files go one at a time; the next waits until the previous is sent or has failed.
        view.fileSendTrigger
            .concatMap { attachment -> upload(view, attachment, failedAttachment, listSubject) }
            .subscribe()
            .disposedBy(view)

        view.retryUpload
            .subscribe {
                view.hideRetry()
                // The kept attachment is cleared before it is resent, so a failed resend keeps it
                // again.
                val attachment = failedAttachment.value?.value
                failedAttachment.onNext(Optional.empty())
                view.resendAttachment(attachment)
            }
            .disposedBy(view)

        view.onRetryCancel
            .subscribe {
                failedAttachment.onNext(Optional.empty())
                view.hideRetry()
            }
            .disposedBy(view)

        // Only own and other messages carry content; headers and footers do nothing on click.
        view.itemClickTrigger
            .subscribe { item -> contentOf(item)?.let { open(it) } }
            .disposedBy(view)

        view.onReactionClick
            .subscribe { reactions ->
                view.presentReactionsBottomSheet(reactions, listSubject.value?.participants ?: listOf())
            }
            .disposedBy(view)

        // A reaction added or changed elsewhere replaces the one of the same id, or of the same
        // user, on its message.
        view.onReactionRefresh
            .subscribe { reaction ->
                listSubject.value?.let { list ->
                    listSubject.onNext(list.updateReactions(reaction.messageId.toString()) { reactions ->
                        reactions.filterNot {
                            // A reaction without a user replaces only by id. For a reaction with
                            // user 7, any earlier reaction of user 7 on that message is removed
                            // first.
                            it.id == reaction.id || (reaction.userId != null && it.userId == reaction.userId)
                        } + reaction
                    })
                }
            }
            .disposedBy(view)

        // Ids are compared as text, since a removal carries them as strings.
        view.onReactionRemoved
            .subscribe { removed ->
                listSubject.value?.let { list ->
                    listSubject.onNext(list.updateReactions(removed.messageId) { reactions ->
                        reactions.filterNot { it.id.toString() == removed.reactionId }
                    })
                }
            }
            .disposedBy(view)

        subscribeGifs(view)
    }

    /**
     * Connects the socket with the view's token and, while the view is subscribed, takes the new
     * messages of the conversation's channel as JSON.
     */
    private fun socketMessages(view: MessageListView): Observable<String> = Observable.create<String> { emitter ->
        val connection = view.socketConnection
        SocketPresenter.onConnected(connection.tokenInfo, connection.socketUrl)
        val consumer = SocketPresenter.consumer
        // Only a coach conversation with a non-blank id is scoped by conversation_id; any other
        // request subscribes with no params.
        val params = (view.request as? GetMessageListRequest.Coach)
            ?.conversationId?.takeIf { it.isNotBlank() }
            ?.let { mapOf("conversation_id" to it) }
            .orEmpty()
        val subscription = consumer.subscriptions.create(Channel(CHANNEL, params))
        // Null data is skipped; the rest goes on as its string form.
        subscription.onReceived = { data -> data?.let { emitter.onNext(it.toString()) } }
        // Disposing the stream removes the channel subscription.
        emitter.setCancellable { consumer.subscriptions.remove(subscription) }
    }

    /**
     * Pages hold PAGE_SIZE (30) messages; page 1 is the newest.
     */
    private fun loadPage(view: MessageListView, pageNumber: Int): Observable<Page<MessageList>> =
        getMessageListOperation(GetPageRequest(view.request, pageNumber, PAGE_SIZE))
            .runWith(view, true, false, true)

    /**
     * Sends the message built on the list shown so far and shows the list the server answers with.
     */
    private fun send(
        view: MessageListView,
        listSubject: BehaviorSubject<MessageList>,
        request: (MessageList) -> AddMessageRequest
    ): Observable<MessageList> =
        addMessageOperation(request(listSubject.value ?: MessageList(listOf(), listOf())))
            .runWith(view, true, false, true)
            .doOnNext { list ->
                listSubject.onNext(merge(listSubject.value, list))
                view.scrollToBottom(true)
            }

    /**
     * Uploads the file with progress, then sends it as a message of its kind: audio when it has a
     * duration, video for an mp4, otherwise an image. A failed upload is kept for a retry.
     */
    private fun upload(
        view: MessageListView,
        attachment: AttachmentContent,
        failedAttachment: BehaviorSubject<Optional<AttachmentContent>>,
        listSubject: BehaviorSubject<MessageList>
    ): Observable<MessageList> {
        // Progress of this upload only. It is completed once the upload answers, which ends its
        // subscription.
        val progress = BehaviorSubject.create<Pair<Long, Long>>()
        progress
            .subscribe { (current, total) -> view.notifyProgress(current, total) }
            .disposedBy(view)

        // The progress subject goes with the request, so the operation reports (current, total) to
        // it.
        return uploadFileOperation(
            UploadFileRequest(attachment.path, UploadPath.organization_messages.name, progress)
        )
            .map { Optional(it) }
            // A failed request counts as a failed upload, which the user can retry.
            .onErrorReturnItem(Optional.empty())
            .runWith(view, true, false, true)
            .concatMap { uploaded ->
                progress.onComplete()
                // The upload indicator hides on failure as well as on success.
                view.hideUpload()
                val resource = uploaded.value
                // Empty means the upload failed. Only the latest failed attachment is kept for a
                // retry.
                if (resource == null) {
                    failedAttachment.onNext(Optional(attachment))
                    view.presentRetryForFileUpload()
                    Observable.empty()
                } else {
                    send(view, listSubject) { list ->
                        when {
                            // A positive duration wins over the resource type, so a file with a
                            // duration is sent as audio even when the resource is a video.
                            attachment.duration > 0 ->
                                AddMessageRequest.Audio(view.request, list, resource.url, attachment.duration)
                            resource.isVideo -> AddMessageRequest.Video(view.request, list, resource.url)
                            else -> AddMessageRequest.Image(view.request, list, resource.url)
                        }
                    }
                }
            }
    }

    /**
     * Tells the view who the conversation is with: the coach's client from the request, else the
     * first participant other than the current user.
     */
    private fun presentCounterpart(view: MessageListView, list: MessageList, profile: UserProfile?) {
        val request = view.request
        // A coach request with a name is used before any participant.
        if (request is GetMessageListRequest.Coach && request.name != null) {
            view.setUserInformation(request.name, request.userImage)
            return
        }
        // A participant is skipped when marked current or, once the profile is loaded, when its id
        // is the user's.
        list.participants
            .firstOrNull { !it.isCurrent && (profile == null || it.id != profile.id) }
            ?.let { view.setUserInformation(it.name, it.avatarUrl) }
    }

    private fun contentOf(item: MessageListView.Item): MessageList.Content? = when (item) {
        is MessageListView.Item.OwnMessage -> item.content
        is MessageListView.Item.OtherMessage -> item.content
        else -> null
    }

    /**
     * Images, videos and files open in their viewers; text, audio and GIFs are shown in place.
     */
    private fun open(content: MessageList.Content) {
        // The viewer's file name is the last segment of the URL: ".../photos/c.jpg" gives "c.jpg".
        when (content) {
            is MessageList.Content.Image -> attachmentOpener.open(Attachment(content.url.substringAfterLast('/'), content.url))
            is MessageList.Content.Video -> attachmentOpener.open(Attachment(content.url.substringAfterLast('/'), content.url))
            is MessageList.Content.Attachment -> attachmentOpener.open(Attachment(content.name, content.url))
            else -> {}
        }
    }

    /**
     * Runs the GIF picker of the view through [GifListPresenter]; picked GIFs reach this presenter
     * through [MessageListView.gifSendTrigger].
     */
    private fun subscribeGifs(view: MessageListView) {
        // The GIF picker runs a presenter of its own on an adapter that forwards to this view.
        val gifPresenter = GifListPresenter(getGifsListOperation)
        val gifView = object : GifListView {
            override val indicator: RxProgressIndicator get() = view.indicator
            override val handler: ErrorHandler get() = view.handler
            override val scheduler: Scheduler get() = view.scheduler
            override fun setLoading(loading: Boolean) = view.setLoading(loading)
            override fun setProgressLoading(progress: Int, max: Int, show: Boolean) =
                view.setProgressLoading(progress, max, show)
            override val onHide: () -> Unit = {}
            override var onGifSelected: ((PostResource) -> Unit)? = null
            override val loadGifsTrigger: Observable<Unit> get() = view.loadGifsTrigger
            override val gifCountSubject: Observable<Int> get() = view.gifCountSubject
            override val gifSearchQuerySubject: Observable<String> get() = view.gifSearchQuerySubject
            override fun displayGifItems(items: List<Gif>) = view.displayGifItems(items)
            override fun hideGifs() {}
            // Hiding and picking do nothing here; picked GIFs reach this presenter through the
            // view's gifSendTrigger, so the adapter's send stream never emits.
            override val gifSendTrigger: Observable<GifInfo> = Observable.never()
        }
        gifPresenter.subscribe(gifView)
        // The picker presenter is unsubscribed together with this view's subscriptions.
        Disposables.fromAction { gifPresenter.unsubscribe(gifView) }.disposedBy(view)
    }

    /**
     * Joins a page or an answer into the messages loaded so far; a message already there is
     * replaced by its newer copy, and the result is ordered by date.
     */
    private fun merge(current: MessageList?, incoming: MessageList): MessageList {
        if (current == null) return incoming
        // associateBy keeps the last copy per id, and incoming items come second, so they win.
        // With current [a1, b1] and incoming [b2, c2] the result is a1, b2, c2, sorted by date.
        val items = (current.items + incoming.items)
            .associateBy { it.id }
            .values
            .sortedBy { it.date }
        // Participants are unique by id and name together; for equal pairs the incoming entry is
        // kept.
        val participants = (incoming.participants + current.participants).distinctBy { it.id to it.name }
        return MessageList(participants, items)
    }

    private fun MessageList.updateReactions(
        messageId: String,
        change: (List<MessageList.Reaction>) -> List<MessageList.Reaction>
    ): MessageList = copy(items = items.map { item ->
        // Item ids are the message id plus a content tag ("12-", "12-content").
        if (item.id.substringBefore("-") == messageId) {
            // A message without reactions counts as having an empty list.
            item.copy(content = item.content.withReactions(change(item.content.messageReactions.orEmpty())))
        } else item
    })

    /**
     * The when has no else and covers every Content type, so a new type must be added here for it
     * to compile.
     */
    private fun MessageList.Content.withReactions(reactions: List<MessageList.Reaction>): MessageList.Content =
        when (this) {
            is MessageList.Content.Text -> copy(reactions = reactions)
            is MessageList.Content.Image -> copy(reactions = reactions)
            is MessageList.Content.Video -> copy(reactions = reactions)
            is MessageList.Content.Audio -> copy(reactions = reactions)
            is MessageList.Content.Attachment -> copy(reactions = reactions)
            is MessageList.Content.GIF -> copy(reactions = reactions)
        }

    /**
     * Oldest first: a header for each day, the messages, and a footer with the sender and time
     * after each run of messages by one sender.
     */
    private fun toItems(list: MessageList, view: MessageListView): List<MessageListView.Item> {
        val items = mutableListOf<MessageListView.Item>()
        var lastDay: CalendarDay? = null
        list.items.forEachIndexed { index, message ->
            val day = CalendarDay(message.date, view.timezone)
            if (day != lastDay) {
                items.add(MessageListView.Item.Header("header-$day-${day.month}-${day.year}", day))
                lastDay = day
            }
            items.add(
                if (message.isOwn) MessageListView.Item.OwnMessage(message.id, message.content)
                else MessageListView.Item.OtherMessage(message.id, message.content, message.avatarUrl)
            )
            val next = list.items.getOrNull(index + 1)
            // A run ends at the last message, or when the next differs in sender name, side or
            // day. Three messages from one sender on one day get a single footer, after the third.
            val runEnds = next == null ||
                next.name != message.name ||
                next.isOwn != message.isOwn ||
                CalendarDay(next.date, view.timezone) != day
            if (runEnds) {
                // The footer id comes from the message id, so it is unique in the list.
                items.add(MessageListView.Item.Footer("footer-${message.id}", message.name, message.date, message.isCoach))
            }
        }
        return items
    }

    companion object {
        private const val PAGE_SIZE = 30
        /**
         * Name of the channel subscribed on the socket; it must match the name the server uses.
         */
        private const val CHANNEL = "ConversationChannel"
    }
}
