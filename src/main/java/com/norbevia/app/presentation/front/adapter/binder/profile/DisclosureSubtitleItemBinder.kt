/*
 * Binds a disclosure row with a title and subtitle, shows the divider only when hasDivider is set,
 * and passes the whole item to onClick when the row is tapped.
 */
package com.norbevia.app.presentation.front.adapter.binder.profile

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ListDisclosureSubtitleItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class DisclosureSubtitleItemBinder(
    val onClick: ((item: ListItem.DisclosureSubtitle) -> Unit)?
) : BaseAdapterDataBinder<ListItem.DisclosureSubtitle, ListDisclosureSubtitleItemBinding>(
    ListItem.DisclosureSubtitle::class, R.layout.list_disclosure_subtitle_item
) {
    override fun onBind(
        dataBinding: ListDisclosureSubtitleItemBinding,
        position: Int,
        item: ListItem.DisclosureSubtitle
    ) {
        dataBinding.apply {
            root.apply {
                itemLabel.text = item.title
                itemSubtitle.text = item.subTitle
                // INVISIBLE keeps the divider's space, so rows stay the same height whether or not
                // a divider is drawn.
                itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE
                setOnClickListener { onClick?.invoke(item) }
            }
        }
    }
}
