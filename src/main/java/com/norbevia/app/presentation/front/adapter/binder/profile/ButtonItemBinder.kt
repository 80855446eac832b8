/*
 * Binds a button row: the submit button shows the item's label, and a tap reports the item's id to
 * onClick.
 */
package com.norbevia.app.presentation.front.adapter.binder.profile

import com.norbevia.app.R
import com.norbevia.app.databinding.ListButtonItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ButtonItemBinder(
    val onClick: ((idAction: String) -> Unit)?
) : BaseAdapterDataBinder<ListItem.ButtonItem, ListButtonItemBinding>(
    ListItem.ButtonItem::class, R.layout.list_button_item
) {
    override fun onBind(dataBinding: ListButtonItemBinding, position: Int, item: ListItem.ButtonItem) {
        val id = item.id
        with(dataBinding) {
            submit.text = item.label
            // A null id skips listener setup. Copying id into a local val lets it smart-cast to
            // non-null inside the lambda.
            if (id != null) {
                submit.setOnClickListener { onClick?.invoke(id) }
            }
        }
    }
}
