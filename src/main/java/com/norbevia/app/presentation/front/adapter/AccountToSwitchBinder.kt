/*
 * Binds one switchable account into a row. It loads the brand logo with Picasso, sets the brand
 * name, shows the selection mark for the primary account and passes the tapped item to onClick.
 */
package com.norbevia.app.presentation.front.adapter

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemSwitchAccountBinding
import com.norbevia.app.domain.structure.model.AccountToSwitch
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.Picasso

class AccountToSwitchBinder(
    private val amountOfAvailableAccounts: Int,
    private val onClick: (AccountToSwitch) -> Unit,
) : BaseAdapterDataBinder<AccountToSwitch, ItemSwitchAccountBinding>(
    AccountToSwitch::class,
    R.layout.item_switch_account
) {

    override fun onBind(
        viewBinding: ItemSwitchAccountBinding,
        position: Int,
        item: AccountToSwitch
    ) {
        viewBinding.root.apply {
            Picasso.get()
                .load(item.brandLogo)
                .into(viewBinding.companyLogo)

            // Comparing with true counts a null isPrimary as not primary. INVISIBLE keeps the
            // mark's space, so every row stays aligned.
            viewBinding.selected.visibility = if (item.isPrimary == true) View.VISIBLE else View.INVISIBLE

            viewBinding.companyName.text = item.brandName

            setOnClickListener {
                onClick(item)
            }
        }
    }
}
