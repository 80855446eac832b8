/*
 * Wires a communities list view to two operations. Reload requests and finished deletions both
 * push into one subject, and each emission fetches the community list and renders either an empty
 * state or a header followed by the communities. The remaining view triggers map straight onto
 * navigation or view calls, and each subscription is passed to disposedBy.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.request.DeleteCommunityRequest

import io.reactivex.subjects.BehaviorSubject

class CommunitiesPresenter(
    val getCommunitiesOperation: Operation<Unit, CommunityList>,
    val deleteCommunity: Operation<DeleteCommunityRequest, Unit>
) : Presenter<CommunitiesListView>() {
    override fun onSubscribed(view: CommunitiesListView) = with(view) {
        // Every reload request and every finished deletion feeds this subject, so the list is
        // fetched again after each delete.
        val reloadSubject = BehaviorSubject.create<Unit>()

        reloadSubject
            .flatMap {
                showSwipeRefresh()
                // flatMap keeps earlier fetches running, so overlapping reloads can each render,
                // in whichever order they finish.
                getCommunitiesOperation(Unit)
                    .runWith(view, true, false, true)
            }
            .subscribe { list ->
                if (list.items.isEmpty()) {
                    // An empty list shows the empty state and skips both the header and the badge
                    // broadcast.
                    presentEmptyCommunities()
                } else {
                    // The mention/reaction header comes first, followed by the communities
                    val items = mutableListOf<CommunityItemView>()
                    items.add(MentionAndReactionItem())
                    // Each community must implement CommunityItemView, otherwise this cast throws
                    // ClassCastException.
                    list.items.forEach { items.add(it as CommunityItemView) }
                    presentCommunities(items)
                    // The badge text is the count of communities with new posts, so two flagged
                    // out of five gives "2".
                    broadcastPostsBadge(list.items.filter { it.hasNewPosts }.size.toString())
                }
            }
            .disposedBy(this)

        addCommunityClickTrigger.subscribe {
            openAddCommunity()
        }.disposedBy(this)

        reloadTrigger
            .subscribe(reloadSubject::onNext)
            .disposedBy(this)

        deleteCommunityTrigger
            .flatMap { community ->
                deleteCommunity(
                    DeleteCommunityRequest(community.id)
                ).runWith(view, true, false, true)
            }
            .subscribe(reloadSubject::onNext)
            .disposedBy(this)

        // map is used only for its side effect, and the bare subscribe() is what makes
        // showContextualOptions run.
        contextualCommunityTrigger
            .map { community ->
                showContextualOptions(community)
            }.subscribe()
            .disposedBy(this)

        communityClickTrigger.map { it }
            .subscribe { community ->
                openCommunity(community)
            }
            .disposedBy(this)

        editCommunityClickTrigger.map { it }
            .subscribe { community -> editCommunity(community) }
            .disposedBy(this)

        onClientTrigger
            .map { enableClientViews() }
            .subscribe()
            .disposedBy(this)
    }
}
