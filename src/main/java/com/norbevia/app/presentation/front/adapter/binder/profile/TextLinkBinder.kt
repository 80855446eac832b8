/*
 * Pairs LinkItem with its layout for BaseAdapterDataBinder; onBind puts the item's content in the
 * label and wires the row's tap.
 */
package com.norbevia.app.presentation.front.adapter.binder.profile

import com.norbevia.app.R
import com.norbevia.app.databinding.ListLinkItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

/**
 * Binds a link row that reports its id when tapped.
 */
class TextLinkBinder(
    val onClick: ((idAction: String) -> Unit)?
) : BaseAdapterDataBinder<ListItem.LinkItem, ListLinkItemBinding>(
    ListItem.LinkItem::class, R.layout.list_link_item
) {
    override fun onBind(viewBinding: ListLinkItemBinding, position: Int, item: ListItem.LinkItem) {
        viewBinding.itemLabel.text = item.content
        // Set anew on each bind, so a recycled row reports its current item's id; with a null
        // onClick a tap does nothing.
        viewBinding.root.setOnClickListener { onClick?.invoke(item.id) }
    }
}
