package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The main shell. It refreshes the profile and the organization's configuration, registers the
 * notifications topic, and builds the navbar from the permissions. An archived account goes to the
 * archived screen instead. It also keeps the message and community badges and logs out.
 */
class MainPresenter(
    private val getAndSaveProfile: Operation<UserType, UserProfile>,
    private val getAndSaveDynamicConfig: Operation<UserProfile, Configuration>,
    private val setNotificationsTopic: Operation<Configuration, Unit>,
    private val getUnreadMessagesCount: Operation<GetMessageListRequest, Int>,
    private val logout: Operation<Unit, Unit>,
    private val getPermissions: Operation<Unit, PermissionList>,
    private val getCommunityList: Operation<Unit, CommunityList>
) : Presenter<MainView>() {

    override fun onSubscribed(view: MainView) {
        // Set once the navbar is shown; until then a regained connection starts the screen again.
        val started = BehaviorSubject.createDefault(false)

        getAndSaveProfile(view.userType())
            .runWith(view, true, true, true)
            .subscribe { profile ->
                view.saveUserId(profile)
                view.customizeCrashlytics(profile)
                view.initGleap(profile.id, profile.name, profile.email)
                // An archived account never reaches start, so started stays false and each
                // regained connection presents main again.
                if (profile.isArchivedAccount) {
                    view.presentArchivedScreen()
                } else {
                    start(view, profile, started)
                }
            }
            .disposedBy(view)

        view.getOnConnectInternet()
            .filter { started.value != true }
            .subscribe { view.presentMain() }
            .disposedBy(view)

        // The count is asked for again once the bar is shown: the one asked for on resume may come before it.
        view.getUnreadMessagesCountReloadTrigger()
            .mergeWith(started.filter { it }.map { Unit })
            .switchMap {
                // A failed count is dropped inside switchMap, so the badge keeps its value and the
                // trigger stream stays alive. Counts pushed by the view skip the request and set
                // the badge directly.
                getUnreadMessagesCount(view.unreadMessagesCountRequest)
                    .runWith(view, true, false, false)
                    .onErrorResumeNext(Observable.empty())
            }
            .mergeWith(view.getUnreadMessagesCountReceivedTrigger())
            .subscribe { view.setBadge(it, NavBarItemType.MESSAGES) }
            .disposedBy(view)

        // switchMap drops a logout still running when the button is clicked again; the view closes
        // only when a logout emits.
        view.getLogoutClickTrigger()
            .switchMap { logout(Unit).runWith(view, true, true, true) }
            .subscribe { view.close() }
            .disposedBy(view)
    }

    /**
     * The configuration and the notifications topic are refreshed in the background; the navbar
     * waits only for the permissions.
     */
    private fun start(view: MainView, profile: UserProfile, started: BehaviorSubject<Boolean>) {
        // The topic is set from the configuration just saved, so it waits for it. Errors are
        // swallowed, so neither step can block or fail the main screen.
        getAndSaveDynamicConfig(profile)
            .flatMap { setNotificationsTopic(it) }
            .runWith(view, true, false, false)
            .onErrorResumeNext(Observable.empty())
            .subscribe()
            .disposedBy(view)

        getPermissions(Unit)
            .runWith(view, true, true, true)
            .subscribe { permissions ->
                started.onNext(true)
                // started is set before the navbar is shown. This also asks for the first unread
                // count and stops reconnects from presenting main.
                view.displayNavbar(permissions, profile.organizationId)
                // The notification prompt only follows the navbar, and only when the view reports
                // the user eligible.
                if (view.isEligibleForPromptNotifications()) {
                    view.promptNotificationPermission()
                }
                // Without communities there is no community badge to fill.
                if (permissions.isCommunityEnabled) {
                    presentCommunityBadge(view)
                }
            }
            .disposedBy(view)
    }

    /**
     * The communities badge counts the communities with posts the user has not seen.
     */
    private fun presentCommunityBadge(view: MainView) {
        // A failed list is dropped and the badge stays as it was. Three communities with new posts
        // give a badge of 3.
        getCommunityList(Unit)
            .runWith(view, true, false, false)
            .onErrorResumeNext(Observable.empty())
            .subscribe { list -> view.setBadge(list.items.count { it.hasNewPosts }, NavBarItemType.COMMUNITIES) }
            .disposedBy(view)
    }
}
