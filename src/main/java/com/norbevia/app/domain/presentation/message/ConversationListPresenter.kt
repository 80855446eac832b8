/*
 * Drives a conversation list screen by wiring the view's triggers into Rx streams. Each reload
 * fetches the list into a BehaviorSubject and then asks for the unread count. The shown items come
 * from combining the latest list with the current tab and search phrase, so a change in any one of
 * them filters the list again. A status tap writes the new flags into the cached list first, then
 * sends the update, and puts the original item back if the update fails. Each subscription is tied
 * to the view through disposedBy, and the subjects are created anew for each view.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.handleWith
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.extension.threadWith
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.UpdateConversationRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@Suppress("CheckResult")
class ConversationListPresenter(
    private val getConversationListOperation: Operation<Unit, ConversationList>,
    private val updateConversationStatusOperation: Operation<UpdateConversationRequest, Unit>,
    internal val getUnreadMessagesCountOperation: Operation<GetMessageListRequest, Int>
) : Presenter<ConversationListView>() {

    override fun onSubscribed(view: ConversationListView) {
        // Holds the latest fetched list. updateStatus reads its value to patch items, and it has
        // no value until the first reload arrives.
        val listSubject = BehaviorSubject.create<ConversationList>()
        val displayedItemsSubject = BehaviorSubject.create<List<ConversationList.Item>>()

        displayedItemsSubject.subscribe(view::displayItems).disposedBy(view)

        // Filters by tab first and then by search phrase on that result, so a phrase only matches
        // inside the selected tab.
        val displayedItems = listSubject.map(ConversationList::items)
            .combineLatest(view.tabChangeTrigger, this::filterByTab)
            .combineLatest(view.searchValueTrigger, this::filterBySearch)

        displayedItems.subscribe(displayedItemsSubject::onNext).disposedBy(view)

        view.reloadTrigger
            .flatMap { getConversationListOperation(Unit).runWith(view, true, it, true) }
            .subscribe {
                // Publishing here runs both filters again with the current tab and phrase.
                listSubject.onNext(it)
                // The count is asked for only after a list arrives, once per reload, and each of
                // these inner subscriptions is disposed with the view.
                getUnreadMessagesCountOperation(view.unreadMessagesCountRequest).runWith(view, true, false, false)
                    .map(view::updateMessageCount)
                    .subscribe()
                    .disposedBy(view)
            }
            .disposedBy(view)

        view.itemClickTrigger
            .map { conversation ->
                GetMessageListRequest.Coach(
                    conversation.userId,
                    conversation.id,
                    conversation.name,
                    conversation.avatarUrl
                )
            }
            .subscribe(view::openMessageList)
            .disposedBy(view)

        view.itemStatusClickTrigger
            .flatMap { (item, status) ->
                val updated = when (status) {
                    // UNREAD and FOLLOWUP toggle their own flag and clear isDone, while DONE
                    // toggles isDone and clears both other flags; an unread item marked done
                    // becomes isUnread=false, isDone=true, so it leaves the INBOX and UNREAD tabs.
                    ConversationListView.Status.UNREAD -> item.copy(isUnread = !item.isUnread, isDone = false)
                    ConversationListView.Status.FOLLOWUP -> item.copy(isFollowUp = !item.isFollowUp, isDone = false)
                    ConversationListView.Status.DONE -> item.copy(isUnread = false, isFollowUp = false, isDone = !item.isDone)
                }
                // flatMap lets several status updates be in flight at once.
                updateStatus(view, listSubject, item, UpdateConversationRequest(updated))
            }
            .subscribe()
            .disposedBy(view)
    }

    internal fun filterByTab(items: List<ConversationList.Item>, tab: ConversationListView.Tab) =
        items.filter {
            when (tab) {
                // INBOX keeps every item that is not done, so an item can also show under UNREAD
                // or FOLLOW_UP.
                ConversationListView.Tab.INBOX -> !it.isDone
                ConversationListView.Tab.UNREAD -> it.isUnread
                ConversationListView.Tab.FOLLOW_UP -> it.isFollowUp
                ConversationListView.Tab.DONE -> it.isDone
            }
        }

    /**
     * Case-insensitive substring match on the name, lowercased in the default locale.
     */
    internal fun filterBySearch(items: List<ConversationList.Item>, phrase: String): List<ConversationList.Item> =
        items.filter { it.name.toLowerCase().contains(phrase.toLowerCase()) }

    private fun updateStatus(
        view: ConversationListView,
        listSubject: BehaviorSubject<ConversationList>,
        original: ConversationList.Item,
        request: UpdateConversationRequest
    ): Observable<Unit> {
        // Show the new status right away, before the request completes
        listSubject.value?.let {
            // Items are matched by id, and the new list triggers filtering again so the change
            // shows before the server replies.
            listSubject.onNext(it.copy(items =
                it.items.map { existing ->
                    if (existing.id == original.id) request.conversation else existing
                }
            ))
        }

        // The rollback puts back the copy from before the click, matched by id, and runs before
        // handleWith receives the error.
        return updateConversationStatusOperation(request)
            .threadWith(view)
            .doOnError {
                // Put the original item back when the update fails
                listSubject.value?.let { list ->
                    listSubject.onNext(list.copy(items =
                        list.items.map { item ->
                            if (item.id == original.id) original else item
                        }
                    ))
                }
            }
            .handleWith(view)
    }
}
