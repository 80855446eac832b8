/*
 * Shows the user's communities and relays every user action to an injected presenter through Rx
 * subjects, which form this view's side of the contract. The presenter is subscribed in onCreated
 * and unsubscribed in onDestroying. While subscribed, it answers with list or empty-state
 * rendering, refresh-indicator toggles, a posts badge broadcast and navigation calls that start
 * other activities with serialized parameters. Reloads are requested on pull-to-refresh, on every
 * resume and whenever the fragment is shown again.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View as AndroidView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentCommunitieslistBinding
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.communities.CommunitiesListView
import com.norbevia.app.domain.presentation.communities.CommunitiesPresenter
import com.norbevia.app.domain.presentation.communities.CommunityItemView
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.AddCommunityActivity
import com.norbevia.app.presentation.front.activity.CommunityActivity
import com.norbevia.app.presentation.front.activity.MentionsReactionsActivity
import com.norbevia.app.presentation.front.adapter.CommunityListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.dialog.ConfirmationDialog
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.module.ContextualBottomSheet
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class CommunitiesListFragment : BaseFragment<FragmentCommunitieslistBinding>(), CommunitiesListView {

    /**
     * Publish subjects deliver only to observers subscribed at the moment of emission, so these
     * triggers reach the presenter only after presenter.subscribe has run.
     */
    override val reloadTrigger = PublishSubject.create<Unit>()
    override val addCommunityClickTrigger = PublishSubject.create<Unit>()
    override val contextualCommunityTrigger = PublishSubject.create<CommunityList.Community>()
    override val deleteCommunityTrigger = PublishSubject.create<CommunityList.Community>()
    override val editCommunityClickTrigger = PublishSubject.create<CommunityList.Community>()
    override val onClientTrigger = PublishSubject.create<Unit>()

    private val presenter: CommunitiesPresenter by inject()

    /**
     * Lazy, so the arguments bundle is first read when onCreated attaches the adapter; a null
     * bundle fails there on the !! operator. Item and contextual clicks are fed straight into
     * their subjects.
     */
    private val adapter by lazy {
        CommunityListAdapter(
            onMentionsAndReactionsClick = { openMentionsAndReactions() },
            onClick = communityClickTrigger::onNext,
            onContextualClick = contextualCommunityTrigger::onNext,
            userType = arguments!!.deserialize<UserType>()
        )
    }

    /**
     * Behavior subjects keep the latest value and replay it to each new observer, so a click
     * emitted before the presenter subscribes is still delivered when it does.
     */
    override val communityClickTrigger = BehaviorSubject.create<CommunityList.Community>()
    override val mentionAndReactionsClickTrigger = BehaviorSubject.create<Unit>()

    private fun parametersSerializer(): ParametersSerializer =
        NorbeViaApplication.instance.getKoin().get()

    // Attaches the given parameters to the intent for the started screen
    private fun Intent.serialize(vararg params: Any): Intent =
        parametersSerializer().write(this, params.toList())

    /**
     * Reads a value of type T from the bundle through the injected serializer; a null bundle
     * throws NoSuchElementException instead of yielding null.
     */
    private inline fun <reified T : Any> Bundle?.deserialize(): T =
        this?.let { parametersSerializer().read(it, T::class) } ?: throw NoSuchElementException()

    override fun onCreated() {
        // Subscribing first lets the presenter observe the onClientTrigger emission that follows.
        presenter.subscribe(this)
        // Clients only emit onClientTrigger and get their toolbar from enableClientViews. Other
        // users get a header whose add action emits addCommunityClickTrigger.
        if (NorbeViaApplication.instance.isClient()) {
            onClientTrigger.onNext(Unit)
        } else {
            binding.toolbar.configure(
                ToolbarType.Header,
                getString(R.string.communities),
                null,
                { addCommunityClickTrigger.onNext(Unit) },
                R.drawable.icon_add
            )
        }
        binding.swipeContainer.setOnRefreshListener { reloadTrigger.onNext(Unit) }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override val fragmentLayout = R.layout.fragment_communitieslist

    override fun openAddCommunity() {
        // With no arguments, serialize attaches an empty parameter list.
        mContext.startActivity(Intent(mContext, AddCommunityActivity::class.java).serialize())
    }

    /**
     * Reveals the list, hides the empty placeholder and stops the pull-to-refresh indicator before
     * replacing the adapter items.
     */
    override fun presentCommunities(communities: List<CommunityItemView>) {
        binding.swipeContainer.visibility = AndroidView.VISIBLE
        binding.emptyCommunityPlaceholder.visibility = AndroidView.GONE
        hideSwipeRefresh()
        adapter.setItems(communities)
    }

    fun openMentionsAndReactions() {
        mContext.startActivity(Intent(mContext, MentionsReactionsActivity::class.java).serialize())
    }

    override fun openCommunity(community: CommunityList.Community) {
        // The community and the current user type are written in that order.
        mContext.startActivity(Intent(mContext, CommunityActivity::class.java)
            .serialize(community, NorbeViaApplication.instance.userType))
    }

    override fun editCommunity(community: CommunityList.Community) {
        mContext.startActivity(Intent(mContext, AddCommunityActivity::class.java).serialize(community))
    }

    /**
     * Called when a fragment transaction shows or hides this fragment; only becoming visible
     * requests a reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun showContextualOptions(community: CommunityList.Community) {
        // Default communities get a null delete handler, so the bottom sheet is given no delete
        // action for them.
        val onDelete =
            if (community.isDefault) null
            else ::showDeleteCommunity
        // When the fragment has no activity, no sheet is opened.
        activity?.let { ContextualBottomSheet(
            view = binding.container,
            activity = it,
            item = community,
            onEdit = editCommunityClickTrigger::onNext,
            onDelete = onDelete
        ).open() }
    }

    override fun enableClientViews() {
        // Same header as for other users, but with no add action.
        binding.toolbar.configure(
            title = getString(R.string.communities),
            type = ToolbarType.Header
        )
    }

    private fun showDeleteCommunity(community: CommunityList.Community) {
        ConfirmationDialog(
            context = mContext,
            titleText = String.format(getString(R.string.sure_delete_community), community.title),
            resourceID = R.drawable.icon_delete,
            isConfirmed = { result ->
                if (result) {
                    // Emitted only when the user confirms; cancelling sends nothing to the
                    // presenter.
                    deleteCommunityTrigger.onNext(community)
                }
            }
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the add, edit or
        // community screens.
        reloadTrigger.onNext(Unit)
    }

    override fun hideSwipeRefresh() {
        binding.swipeContainer.isRefreshing = false
    }

    override fun showSwipeRefresh() {
        binding.swipeContainer.isRefreshing = true
    }

    override fun broadcastPostsBadge(badge: String) {
        // A local broadcast stays within the app process. Receivers match the action string and
        // read the badge and the COMMUNITIES item type from these extras.
        val intent = Intent("broadCastBadgeNumber")
        intent.putExtra("badgeCount", badge)
        intent.putExtra("navBarItemType", NavBarItemType.COMMUNITIES)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    override fun presentEmptyCommunities() {
        // Hides the whole swipe container, and with it the list, so only the placeholder is
        // visible.
        binding.swipeContainer.visibility = AndroidView.GONE
        binding.emptyCommunityPlaceholder.visibility = AndroidView.VISIBLE
    }
}
