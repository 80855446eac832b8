/*
 * Declares the contract for a conversation list screen. User actions arrive as RxJava Observables.
 * Displaying items, opening a conversation and updating the unread count are pushed back through
 * plain method calls.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.domain.structure.request.GetMessageListRequest

import io.reactivex.Observable

interface ConversationListView : View {

    val searchValueTrigger: Observable<String>
    val tabChangeTrigger: Observable<Tab>
    val itemClickTrigger: Observable<ConversationList.Item>
    val reloadTrigger: Observable<Boolean>
    /**
     * Each emission pairs the clicked item with a Status, so one stream carries every status
     * action.
     */
    val itemStatusClickTrigger: Observable<Pair<ConversationList.Item, Status>>

    fun displayItems(items: List<ConversationList.Item>)

    fun openMessageList(request: GetMessageListRequest)

    val unreadMessagesCountRequest: GetMessageListRequest
    fun updateMessageCount(count: Int)


    enum class Tab {
        INBOX,
        UNREAD,
        FOLLOW_UP,
        DONE
    }

    /**
     * Status has no INBOX member, unlike Tab, and spells FOLLOWUP without Tab's underscore.
     */
    enum class Status {
        UNREAD,
        FOLLOWUP,
        DONE
    }
}
