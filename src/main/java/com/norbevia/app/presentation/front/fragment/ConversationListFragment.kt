/*
 * Shows the conversation list as the view half of a presenter pair. The fragment exposes Rx
 * subjects and observables for reloads, item clicks, status clicks, search text and tab changes.
 * The presenter pushes back items, navigation requests and unread counts. Items from displayItems
 * are cached as a mutable copy, which a local broadcast carrying one updated conversation can
 * later patch in place. The presenter subscription and broadcast receiver are set up in onCreated
 * and released in onDestroying.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.norbevia.app.R
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.databinding.FragmentConversationlistBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.message.ConversationListPresenter
import com.norbevia.app.domain.presentation.message.ConversationListView
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.adapter.ConversationListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.util.extension.tabChanges
import com.norbevia.app.presentation.util.extension.textChangesString
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ConversationListFragment :
    BaseFragment<FragmentConversationlistBinding>(),
    ConversationListView,
    NewMessageNotificationHandler.Listener {

    override val fragmentLayout = R.layout.fragment_conversationlist

    override val request = GetMessageListRequest.Coach(null, "")

    private val presenter: ConversationListPresenter by inject()

    override val reloadTrigger: PublishSubject<Boolean> = PublishSubject.create()

    override val itemClickTrigger: BehaviorSubject<ConversationList.Item> = BehaviorSubject.create()

    override val itemStatusClickTrigger: BehaviorSubject<Pair<ConversationList.Item, ConversationListView.Status>> = BehaviorSubject.create()

    /**
     * Lazy, so the binding's search field is read only when the observable is first used rather
     * than at construction.
     */
    override val searchValueTrigger: Observable<String> by lazy {
        binding.inputSearch.textChangesString()
    }

    /**
     * Tab index maps directly to a Tab value; a fifth tab at position 4 would hit the else branch
     * and error the stream with IllegalArgumentException.
     */
    override val tabChangeTrigger: Observable<ConversationListView.Tab> by lazy {
        binding.tabs.tabChanges().map {
            when (it.position) {
                0 -> ConversationListView.Tab.INBOX
                1 -> ConversationListView.Tab.UNREAD
                2 -> ConversationListView.Tab.FOLLOW_UP
                3 -> ConversationListView.Tab.DONE
                else -> throw IllegalArgumentException()
            }
        }
    }
     val user: UserType by lazy { NorbeViaApplication.instance.userType }


    /**
     * Evaluated once per fragment: CLIENT users get the Client request, and every other user type
     * gets Coach(0, "").
     */
    override val unreadMessagesCountRequest: GetMessageListRequest by lazy {
        if(user == UserType.CLIENT ) GetMessageListRequest.Client else GetMessageListRequest.Coach(0, "")
    }

    /**
     * Created on first access in onCreated, where context!! is expected to be non-null because the
     * fragment is attached.
     */
    private val adapter: ConversationListAdapter by lazy {
        ConversationListAdapter(
            context = context!!,
            onItemClick = { itemClickTrigger.onNext(it) },
            onItemStatusClick = { item, status ->
                itemStatusClickTrigger.onNext(item to status)
            }
        )
    }
    /**
     * Stays null until the first displayItems call, so conversation broadcasts arriving earlier
     * are ignored by the let block in the receiver.
     */
    private var listItems : MutableList<ConversationList.Item>?= null

    override fun onCreated() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
        // Listens for single-conversation updates under this exact action string; the matching
        // unregister is in onDestroying.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
            conversationReceive, IntentFilter("broadcastConverstationState")
        )

        binding.toolbarView.configure(
            type = ToolbarType.Header,
            title = getString(R.string.navbar_messages)
        )
        // Shows five placeholder item rows over the recycler until displayItems calls
        // hideSkeleton.
        presentSkeleton(
            binding.recycler.applySkeleton(
                R.layout.item_conversation,
                5,
                SkeletonConfig.default(mContext)
            )
        )

    }
    /**
     * Patches cached items from a broadcast map instead of reloading from the presenter.
     */
    private val conversationReceive = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
              val hashMap = intent.getSerializableExtra("conversation") as HashMap<*, *>
            val updatedConversation = hashMap["updatedConversation"] as Map<*, *>
              // The id is stored as a Double, so it is converted through Int to match item.id; for
              // example, 42.0 becomes "42".
              val convoId = updatedConversation["id"] as Double
            val conversationId = convoId.toInt().toString()
            val done = updatedConversation["done"] as Boolean
            val unread = updatedConversation["unread"] as Boolean
            var last_content = ""
            // When the preview is absent, lastContent is set to an empty string.
            if(updatedConversation["message_preview"]!= null){
                last_content = updatedConversation["message_preview"]  as String
                // Drop the first and last character of the preview
                last_content = last_content.subSequence(1,last_content.length-1) as String
            }
            // created_at is passed through ApiDates.formatDateToISO before being stored as
            // lastDate.
            val last_date = ApiDates.formatDateToISO(updatedConversation["created_at"] as String)

            // Every item whose id matches is mutated in place, and the whole cached list is
            // re-sent to the adapter even when nothing matched.
            listItems?.let {
                it.forEach { item ->
                    if(item.id == conversationId) {
                        item.isDone = done
                        item.isUnread = unread
                        item.lastDate = last_date
                        item.lastContent = last_content
                    }
                }

                adapter.setItems(it)
            }
            }

        }
    override fun onDestroying() {
        presenter.unsubscribe(this)
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(conversationReceive)
    }

    override fun onResume() {
        super.onResume()
        // The isVisible check keeps a hidden fragment from reloading on resume; onHiddenChanged
        // covers the moment it is shown again.
        if (isVisible) reloadTrigger.onNext(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // New-message notifications reach this fragment only while it is shown, and showing it
        // also forces a reload.
        if (hidden) {
            NewMessageNotificationHandler.unregisterListener()
        } else {
            reloadTrigger.onNext(false)
            NewMessageNotificationHandler.registerListener(this)
        }
    }

    override fun displayItems(items: List<ConversationList.Item>) {
        // A mutable copy is kept so the broadcast receiver can update items later, while the
        // adapter receives the list as given.
        listItems = items.toMutableList()
        adapter.setItems(items)
        hideSkeleton()
    }

    override fun openMessageList(request: GetMessageListRequest) {
        // ParametersSerializer is resolved straight from the Koin registry with an empty name and
        // no parameters, then writes the request into the intent's extras for
        // CoachMessageListActivity.
        val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        )
        val intent = Intent(mContext, CoachMessageListActivity::class.java)
        mContext.startActivity(serializer.write(intent, listOf(request)))
    }

    /**
     * The count is sent as a string together with the MESSAGES nav item type, so the receiver
     * knows which badge to update.
     */
    override fun updateMessageCount(count: Int) {
        val intent = Intent("broadCastBadgeNumber").apply {
            putExtra("badgeCount", count.toString())
            putExtra("navBarItemType", NavBarItemType.MESSAGES)
        }
        (LocalBroadcastManager.getInstance(mContext)).sendBroadcast(intent)
    }

    /**
     * Behaves the same as resuming while visible: it emits false on the reload trigger.
     */
    override fun onNewMessage() {
        reloadTrigger.onNext(false)
    }
}
