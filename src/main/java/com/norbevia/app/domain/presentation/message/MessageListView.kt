/*
 * Declares the contract for a single conversation's message screen. The view supplies its request,
 * timezone and socket connection. It emits paging, typing, sending, GIF, upload-retry and reaction
 * events as Observables. It receives calls to render items, GIFs, upload progress, reactions and
 * sender details. Items form a sealed hierarchy of day headers, own and other messages, and
 * footers.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Gif
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.GetMessageListRequest

import io.reactivex.Observable

import java.io.Serializable
import java.util.Date
import java.util.TimeZone

interface MessageListView : View {

    val request: GetMessageListRequest
    /**
     * Both load triggers emit Unit, so they carry only the fact that a load was asked for, with no
     * page data.
     */
    val loadNewTrigger: Observable<Unit>
    val loadMoreTrigger: Observable<Unit>

    val loadGifsTrigger: Observable<Unit>
    val gifSearchQuerySubject: Observable<String>
    val gifCountSubject: Observable<Int>
    val messageInputTrigger: Observable<String>
    val messageSendTrigger: Observable<Unit>
    val retryUpload: Observable<Unit>
    val onRetryCancel: Observable<Unit>
    val fileSendTrigger: Observable<AttachmentContent>
    val gifSendTrigger: Observable<GifInfo>
    /**
     * Emits a whole list of reactions, the same shape presentReactionsBottomSheet accepts.
     */
    val onReactionClick: Observable<List<MessageList.Reaction>>
    val onReactionRefresh: Observable<MessageList.Reaction>
    /**
     * Emits the same ReactionToBeRemoved type that removeReaction takes back.
     */
    val onReactionRemoved: Observable<ReactionToBeRemoved>

    val itemClickTrigger: Observable<Item>

    fun hideSkeleton()

    fun displayItems(items: List<Item>)

    fun displayGifItems(items: List<Gif>)

    fun scrollToBottom(smooth: Boolean)

    fun setSendEnabled(enabled: Boolean)

    fun setMessage(text: String)

    fun setUserInformation(name: String, image: String?)

    /**
     * Current and total are both Long, so sizes beyond the Int range still fit.
     */
    fun notifyProgress(current: Long, total: Long)

    fun hideUpload()

    fun presentRetryForFileUpload()

    fun hideRetry()

    /**
     * The parameter is nullable, so callers may pass null.
     */
    fun resendAttachment(value: AttachmentContent?)

    fun presentReaction(reaction: MessageList.Reaction)

    /**
     * Participants is nullable, so reactions can be shown without participant data.
     */
    fun presentReactionsBottomSheet(
        reactions: List<MessageList.Reaction>,
        participants: List<MessageList.Participant>?
    )

    fun removeReaction(reaction: ReactionToBeRemoved)

    fun broadCastClientbadge(badge: String)

    fun checkNotificationDisabled()

    val timezone: TimeZone

    val socketConnection: SocketConnection

    /**
     * The itemId is nullable because Header and Footer default their id to null, while both
     * message kinds require a non-null id.
     */
    sealed class Item constructor(val itemId: String?) {
        data class Header constructor(val id: String? = null, val day: CalendarDay) :
            MessageListView.Item(id)

        /* own message or other member (manager, host...) message */
        data class OwnMessage(val id: String, val content: MessageList.Content) :
            Item(itemId = id)

        /* own message or other member (manager, host...) message */
        data class OtherMessage(
            val id: String,
            val content: MessageList.Content,
            val avatarUrl: String?
        ) : Item(itemId = id), Serializable

        /**
         * A Footer holds a name, a Date and an isCoach flag instead of message content.
         */
        data class Footer(
            val id: String? = null,
            val name: String,
            val date: Date,
            val isCoach: Boolean
        ) : MessageListView.Item(id)
    }

}
