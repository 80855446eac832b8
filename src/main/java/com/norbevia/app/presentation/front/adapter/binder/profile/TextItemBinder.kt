package com.norbevia.app.presentation.front.adapter.binder.profile

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ListTextItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

/**
 * Binds a label with its value; a clickable row with an id reports that id when tapped.
 */
class TextItemBinder(
    val onClick: ((idAction: String) -> Unit)?
) : BaseAdapterDataBinder<ListItem.TextItem, ListTextItemBinding>(
    ListItem.TextItem::class, R.layout.list_text_item
) {
    override fun onBind(viewBinding: ListTextItemBinding, position: Int, item: ListItem.TextItem) {
        with(viewBinding) {
            itemLabel.text = item.label
            itemContent.text = item.content
            itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE
            // Copied to a local so the null check carries into the listener.
            val id = item.id
            // A row that is not clickable clears the listener a recycled view may still hold.
            if (item.clickable && id != null) {
                root.setOnClickListener { onClick?.invoke(id) }
            } else {
                root.setOnClickListener(null)
                // setOnClickListener marks a view clickable even for a null listener, so clickable
                // is reset here.
                root.isClickable = false
            }
        }
    }
}
