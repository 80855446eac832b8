/*
 * Loads a community's users, filters them by the view's search text and flips a selected user's
 * membership. Load requests pass through getClients to the list operation, whose result is
 * combined with the search value via applySearch and shown. After a membership change succeeds,
 * the same community is reloaded.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import com.norbevia.app.domain.structure.request.ManageUserInCommunityRequest
import io.reactivex.subjects.BehaviorSubject

/**
 * ManageCommunityClients feature presenter.
 */
internal class ManageCommunityClientsPresenter(
        private val getClientListOperation: Operation<GetCommunityUsersRequest, CommunityUsersList>,
        private val manageUserInCommunityOperation: Operation<ManageUserInCommunityRequest, Unit>
) : Presenter<ManageCommunityClientsView>() {

    override fun onSubscribed(view: ManageCommunityClientsView) {
        // Holds the filtered list most recently shown to the view.
        val itemsSubject: BehaviorSubject<CommunityUsersList> = BehaviorSubject.create()
        // Holds the unfiltered list from the latest successful load, so a new search value can
        // refilter it without reloading.
        val listSubject: BehaviorSubject<CommunityUsersList> = BehaviorSubject.create()

        // Each request starts its own inner load subscription; the outer map is used only for that
        // side effect.
        getClients
                .map { request ->
                    getClientListOperation.invoke(request)
                            .runWith(view, true, true, true)
                            .subscribe(listSubject::onNext)
                            .disposedBy(view)
                }
                .subscribe()
                .disposedBy(view)

        itemsSubject
                .subscribe(view::showClientList)
                .disposedBy(view)

        view.reloadTrigger
                .subscribe(getClients::onNext)
                .disposedBy(view)

        listSubject
                .map { it.items }
                .combineLatest(view.searchValueTrigger, this::applySearch)
                .subscribe(itemsSubject::onNext)
                .disposedBy(view)

        // Sends the opposite of the user's current membership; on success, a load request for that
        // community refreshes the list.
        view.userSelected
                .map { userCommunityState ->
                    ManageUserInCommunityRequest(
                            userCommunityState.userId,
                            userCommunityState.communityId,
                            userCommunityState.isInCommunity.not()
                    )
                            .let(manageUserInCommunityOperation::invoke)
                            .runWith(view, true, false, true)
                            .map { GetCommunityUsersRequest(userCommunityState.communityId) }
                            .subscribe(getClients::onNext)
                            .disposedBy(view)
                }
                .subscribe()
                .disposedBy(view)
    }

    /**
     * Search trims spaces and ignores case: " Ann " becomes "ann" and keeps a user named "Joanna";
     * blank text keeps every user.
     */
    fun applySearch(items: List<CommunityUser>, searchValue: String): CommunityUsersList {
        return searchValue.trim().toLowerCase().run {
            if (isEmpty()) CommunityUsersList(items)
            else items.filterTo(mutableListOf()) { user -> user.name.toLowerCase().contains(this) }.let(::CommunityUsersList)
        }
    }

    /**
     * As a BehaviorSubject, it replays its last request to a newly subscribed view, which reloads
     * that view's list.
     */
    private val getClients: BehaviorSubject<GetCommunityUsersRequest> = BehaviorSubject.create()
}
