/*
 * Drives the "you" screen. On subscription it routes side-menu clicks to view navigation, loads
 * permissions to build the menu options, and fetches the profile for the view's user type. One
 * BehaviorSubject caches the latest profile so menu entries that need the user id can read it
 * later. Another BehaviorSubject turns logout clicks into calls to the logout operation, followed
 * by view.close(). Every subscription is registered with disposedBy(view).
 */
package com.norbevia.app.domain.presentation.you

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.menu.MenuId
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile

import io.reactivex.subjects.BehaviorSubject

class YouPresenter constructor(
    private val logoutOperation: Operation<Unit, Unit>,
    private val getPermissionOperation: Operation<Unit, PermissionList>,
    private val getProfileOperation: Operation<UserType, UserProfile>
) : Presenter<YouView>() {
    override fun onSubscribed(view: YouView) {
        // Must run before subscribeOptions, which needs the logout subject this call returns.
        val logout = subscribeClose(view)
        // Holds the most recently fetched profile. Its value stays null until the fetch below
        // emits.
        val userProfile = BehaviorSubject.create<UserProfile>()
        subscribeOptions(view, logout, userProfile)
        setupOptionsWithPermissions(view)
        getProfileOperation.invoke(view.userType)
                .runWith(view, true, true, true)
                .map {
                    // The profile is stored before it is presented, so later menu clicks can read
                    // its id.
                    userProfile.onNext(it)
                    view.presentProfile(it)
                }
                .onErrorReturn(view::onRequestFail)
                .subscribe()
                .disposedBy(view)
    }

    private fun setupOptionsWithPermissions(view: YouView) {
        getPermissionOperation.invoke(Unit)
                .runWith(view, true, false, true)
                .map(view::setupOptions)
                .onErrorReturn(view::onRequestFail)
                .subscribe()
                .disposedBy(view)
    }

    private fun subscribeOptions(
        view: YouView,
        logout: BehaviorSubject<Unit>,
        userProfile: BehaviorSubject<UserProfile>
    ) {
        view.sideMenuItemClickTrigger
                .map {
                    // Menu ids not listed here fall to the empty else branch and are ignored.
                    when (it.id) {
                        MenuId.NUTRITION -> {
                            view.presentNutrition()
                        }
                        MenuId.CONNECTED_APPS -> {
                            // If no profile has loaded yet, the branch yields Unit and the click
                            // is dropped rather than queued.
                            userProfile.value?.let { it1 -> view.presentConnectedApps(it1.id) } ?: Unit
                        }
                        MenuId.PROGRESS -> {
                            userProfile.value?.let { it1 -> view.presentProgress(it1.id) } ?: Unit
                        }
                        MenuId.RESOURCES -> {
                            view.presentResources()
                        }
                        MenuId.SWITCH_ACCOUNT -> {
                            view.presentSwitchAccount()
                        }
                        MenuId.HELP_DESK -> {
                            view.presentHelpDesk()
                        }
                        MenuId.PRIVACY_POLICY -> {
                            view.presentPrivacyPolicy()
                        }
                        MenuId.NOTIFICATION -> {
                            view.presentNotifications()
                        }
                        MenuId.PROFILE -> {
                            view.presentProfile()
                        }
                        MenuId.LOGOUTS -> {
                            // Emits on the logout subject instead of calling the operation
                            // directly, so the flatMap in subscribeClose runs it.
                            logout.onNext(Unit)
                        }
                        else -> {
                        }
                    }
                }
                .subscribe()
                .disposedBy(view)
    }

    private fun subscribeClose(view: YouView): BehaviorSubject<Unit> {
        val logout = BehaviorSubject.create<Unit>()
        // flatMap starts a fresh logout operation for each emission, and the view is closed after
        // each one succeeds.
        logout
                .flatMap { logoutOperation.invoke(Unit).runWith(view, true, false, true) }
                .subscribe { view.close() }
                .disposedBy(view)
        // Returned so subscribeOptions can emit logout clicks into it.
        return logout
    }
}
