package com.norbevia.app.presentation.front.adapter.binder.profile

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ListSwitchItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

/**
 * Binds a labelled switch; each change by the user reports the item id with the new state.
 */
class SwitchItemBinder(
    val onSwitch: ((Pair<String, Boolean>) -> Unit)?
) : BaseAdapterDataBinder<ListItem.SwitchItem, ListSwitchItemBinding>(
    ListItem.SwitchItem::class, R.layout.list_switch_item
) {
    /**
     * Only user changes after binding are reported.
     */
    override fun onBind(viewBinding: ListSwitchItemBinding, position: Int, item: ListItem.SwitchItem) {
        with(viewBinding) {
            itemLabel.text = item.label
            itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE
            // The listener is removed while the bound state is applied, so binding is not
            // reported as a change.
            itemSwitch.setOnCheckedChangeListener(null)
            itemSwitch.isChecked = item.state
            // Set only after the state is applied and captures this bind's item, so a recycled
            // switch reports the id it now shows.
            itemSwitch.setOnCheckedChangeListener { _, checked -> onSwitch?.invoke(item.id to checked) }
        }
    }
}
