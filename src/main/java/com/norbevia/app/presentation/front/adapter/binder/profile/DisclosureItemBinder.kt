/*
 * Binds a disclosure row. It sets the label, loads an icon either from a URL or from a resource
 * resolved by IconResolver, shows the divider or keeps its space, and passes the whole item to
 * onClick when the row is tapped.
 */
package com.norbevia.app.presentation.front.adapter.binder.profile

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ListDisclosureItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.front.icon.IconResolver
import com.squareup.picasso.Picasso

class DisclosureItemBinder(
    val onClick: ((item: ListItem.DisclosureItem) -> Unit)?
) : BaseAdapterDataBinder<ListItem.DisclosureItem, ListDisclosureItemBinding>(
    ListItem.DisclosureItem::class, R.layout.list_disclosure_item
) {
    override fun onBind(dataBinding: ListDisclosureItemBinding, position: Int, item: ListItem.DisclosureItem) {

        dataBinding.apply {
            root.apply {
                itemLabel.text = item.label
                // The URL load starts only when iconUrl is non-null and not empty. If icon is also
                // set, the block below then applies the resource and fixes the icon's layout size
                // at 50 by 50 pixels.
                if (item.iconUrl != null && item.iconUrl!!.isNotEmpty()) Picasso.get().load(item.iconUrl).into(itemIcon)
                item.icon?.let { icon ->
                    itemIcon.layoutParams.apply {
                        width = 50
                        height = 50
                    }
                    itemIcon.setImageResource(
                        IconResolver().resolve(icon)
                    )
                }
                // INVISIBLE hides the divider but keeps its space, so rows have the same height
                // with or without it.
                itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE
                setOnClickListener { onClick?.invoke(item) }
            }
        }
    }
}
