package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CommunityList
import io.reactivex.Observable

/**
 * Communities list screen: shows the communities with a mentions and reactions entry on top.
 */
interface CommunitiesListView : View {

    val reloadTrigger: Observable<Unit>

    val addCommunityClickTrigger: Observable<Unit>

    val communityClickTrigger: Observable<CommunityList.Community>

    val mentionAndReactionsClickTrigger: Observable<Unit>

    /**
     * Emits the community whose options were asked for.
     */
    val contextualCommunityTrigger: Observable<CommunityList.Community>

    /**
     * Emits the community picked from the contextual options for editing.
     */
    val editCommunityClickTrigger: Observable<CommunityList.Community>

    /**
     * Emits a community the user confirmed to delete.
     */
    val deleteCommunityTrigger: Observable<CommunityList.Community>

    /**
     * Emits when the screen is shown to a client.
     */
    val onClientTrigger: Observable<Unit>

    /**
     * Rows are CommunityItemView values: the MentionAndReactionItem entry first, then the
     * communities.
     */
    fun presentCommunities(communities: List<CommunityItemView>)

    fun presentEmptyCommunities()

    fun showSwipeRefresh()

    fun hideSwipeRefresh()

    /**
     * Publishes the number of communities with new posts for the navbar badge.
     */
    fun broadcastPostsBadge(badge: String)

    /**
     * Edit and delete of a community start from the options shown here.
     */
    fun showContextualOptions(community: CommunityList.Community)

    fun openAddCommunity()

    fun openCommunity(community: CommunityList.Community)

    fun editCommunity(community: CommunityList.Community)

    fun enableClientViews()
}
