/*
 * Loads the accounts the user can switch to and handles the switch. On subscribe it fetches coach
 * and member logins, flattens them into one list for the view, and reports failures to the view.
 * Each selection saves the chosen account, then restarts the session, then opens the main screen.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.AccountToSwitch
import com.norbevia.app.domain.structure.model.UserLoginsList
import com.norbevia.app.domain.structure.request.GetAvailableAccountsRequest
import com.norbevia.app.domain.structure.request.SwitchAccountRequest

class SwitchAccountsPresenter(
        private val getAvailableAccounts: Operation<GetAvailableAccountsRequest, UserLoginsList>,
        private val saveAccount: Operation<SwitchAccountRequest, Unit>,
        private val restartSession: Operation<Unit, Unit>
) : Presenter<SwitchAccountView>() {

    override fun onSubscribed(view: SwitchAccountView) {
        getAvailableAccounts(GetAvailableAccountsRequest(view.isClientApp()))
                .runWith(view, true, true)
                .map {
                    // Coach entries come first, then members; a null list adds nothing, and each
                    // entry fills exactly one of coachId or memberId.
                    val accounts = arrayListOf<AccountToSwitch>()
                    it.coaches?.forEach {
                        accounts.add(AccountToSwitch(it.userId, it.organization.logo, it.organization.name, it.primary, memberId = null, coachId = it.id))
                    }
                    it.members?.forEach {
                        accounts.add(AccountToSwitch(it.userId, it.organization.logo, it.organization.name, it.primary, memberId = it.id, coachId = null))
                    }
                    view.presentSwitchAccount(accounts)
                }.onErrorReturn {
                    view.onRequestFail(it)
                }.subscribe().disposedBy(view)
        view.accountSelectedTrigger.flatMap {
            saveAccount(SwitchAccountRequest(it.id, it.memberId, it.coachId))
                    .runWith(view, true, true)
                    .map {
                        // The restart is subscribed only after the save emits, and its own
                        // subscription is tied to the view.
                        restartSession(Unit)
                                .runWith(view, true, true)
                                .map {
                                    view.presentMain()
                                }
                                .subscribe()
                                .disposedBy(view)
                    }
        }.subscribe().disposedBy(view)
    }
}
