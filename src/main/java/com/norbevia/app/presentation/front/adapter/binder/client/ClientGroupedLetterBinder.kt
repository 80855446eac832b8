/*
 * Binds a letter section of the client list: it sets the heading, shows the separator and rebuilds
 * the entry views under it through the shared manager, keeping no expand or collapse state.
 */
package com.norbevia.app.presentation.front.adapter.binder.client

import android.view.View

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemClientGroupedLetterBinding
import com.norbevia.app.domain.structure.model.ClientListGrouped
import com.norbevia.app.presentation.front.adapter.ClientGroupItemEntryManager
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ClientGroupedLetterBinder(
    val manager: ClientGroupItemEntryManager,
) : BaseAdapterDataBinder<ClientListGrouped.ItemGroup.Letter, ItemClientGroupedLetterBinding>(
    dataClass = ClientListGrouped.ItemGroup.Letter::class,
    layout = R.layout.item_client_grouped_letter,
) {

    override fun onBind(
        letterBinding: ItemClientGroupedLetterBinding,
        position: Int,
        item: ClientListGrouped.ItemGroup.Letter,
    ) {
        letterBinding.letter.text = item.name
        // Removes the entries from the view's previous bind, so a recycled section shows only this
        // item's entries.
        letterBinding.items.removeAllViews()
        // The separator is made visible on every bind, so this binder never leaves it hidden.
        letterBinding.letterSeparator.visibility = View.VISIBLE

        // Only the last entry gets isLast true; an empty list adds nothing.
        item.items.forEachIndexed { index, itemEntry ->
            manager.addItem(
                parent = letterBinding.items,
                item = itemEntry,
                isLast = index == item.items.size - 1
            )
        }
    }
}
