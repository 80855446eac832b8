package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.AccountToSwitch
import io.reactivex.Observable

/**
 * Lists the accounts the user can switch to and restarts the app in the selected one.
 */
interface SwitchAccountView : View {

    /**
     * Chooses between the member and the coach logins.
     */
    fun isClientApp(): Boolean

    /**
     * Emits the account picked from the list given to presentSwitchAccount.
     */
    val accountSelectedTrigger: Observable<AccountToSwitch>

    fun showProgress()

    fun hideProgress()

    /**
     * The list is shown as given. The view decides how an empty one looks.
     */
    fun presentSwitchAccount(accountsToSwitch: List<AccountToSwitch>)

    fun onRequestFail(throwable: Throwable)

    /**
     * Opens the main screen after the switch, as a new session.
     */
    fun presentMain()
}
