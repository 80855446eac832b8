/*
 * Lists the accounts the user can switch to, using one binder that receives the number of
 * available accounts and the tap callback.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.AccountToSwitch
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class SwitchAccountsListAdapter(amountOfAvailableAccounts: Int, onClick: (AccountToSwitch) -> Unit) :
    DataBinderAdapter<AccountToSwitch>(
        AccountToSwitchBinder(amountOfAvailableAccounts, onClick)
    )
