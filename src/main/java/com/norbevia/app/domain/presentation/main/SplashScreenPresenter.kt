/*
 * Decides where the app goes after launch. The logged-status result picks login or main. When the
 * view carries an organization id, the profile for the current user type is fetched and its
 * organization compared with that id. On a mismatch, the available accounts are searched for that
 * organization, and a match goes to saveAccount, then restartSession, then the switch notice and
 * main. Each step subscribes inside the previous step's map, so the calls run strictly in that
 * order.
 */
package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserInOrganization
import com.norbevia.app.domain.structure.model.UserLoginsList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetAvailableAccountsRequest
import com.norbevia.app.domain.structure.request.SwitchAccountRequest

class SplashScreenPresenter(
    private val loggedStatusOperation: Operation<Unit, Boolean>,
    private val getAndSaveProfileOperation: Operation<UserType, UserProfile>,
    private val saveAccount: Operation<SwitchAccountRequest, Unit>,
    private val restartSession: Operation<Unit, Unit>,
    private val getAvailableAccounts: Operation<GetAvailableAccountsRequest, UserLoginsList>
) : Presenter<SplashScreenView>() {

    override fun onSubscribed(view: SplashScreenView) {
        loggedStatusOperation.invoke(Unit)
            .runWith(view, true, true)
            .subscribe { isLogged ->
                if (isLogged) {
                    // Only a non-null organization id triggers the account check; otherwise a
                    // logged-in user goes straight to main.
                    if (view.organizationId != null)
                        switchAccount(view)
                    else
                        view.startMain()
                } else
                    view.startLogin()
            }
            .disposedBy(view)
    }

    private fun switchAccount(view: SplashScreenView) {
        // For example, a profile in organization 3 against a view id of 5 starts the switch, while
        // 5 against 5 starts main directly.
        getAndSaveProfileOperation.invoke(view.userType())
            .doOnNext { userProfile ->
                if (userProfile.organizationId != view.organizationId)
                    switchAccount(view, view.organizationId)
                else
                    view.startMain()
            }
            .runWith(view, true, false, false)
            .subscribe()
    }

    private fun switchAccount(view: SplashScreenView, organizationId: Int?) {
        // The request flag and the list searched below both follow isClientApp.
        getAvailableAccounts(GetAvailableAccountsRequest(view.isClientApp))
            .runWith(view, true, false)
            .map { getAvailableAccountsResponse ->
                val items: List<UserInOrganization>?
                if (view.isClientApp) items = getAvailableAccountsResponse.members
                else items = getAvailableAccountsResponse.coaches
                val account =
                    items?.firstOrNull { org -> if (organizationId != null) org.organization_id == organizationId else false }
                if (account != null) {
                    val request: SwitchAccountRequest?
                    if (view.isClientApp)
                        // A client account fills the second argument and a coach account the
                        // third, each alongside the user id.
                        request = SwitchAccountRequest(account.userId, account.id, null)
                    else request = SwitchAccountRequest(account.userId, null, account.id)
                    // restartSession runs only once saveAccount emits, so the session never
                    // restarts on a failed or empty save.
                    saveAccount(request)
                        .runWith(view, true, false)
                        .map { _ ->
                            restartSession(Unit)
                                .runWith(view, true, false)
                                .map {
                                    // The switch notice uses the matched organization's name and
                                    // is shown before main opens.
                                    view.presentSwitchOrg(account.organization.name)
                                    view.startMain()
                                }
                                .subscribe()
                                .disposedBy(view)
                        }
                        .subscribe()
                        .disposedBy(view)
                } else
                    // Without a matching account the flow goes straight to main.
                    view.startMain()
            }
            .subscribe()
            .disposedBy(view)
    }
}
