/*
 * Pairs Subtitle items with their layout for BaseAdapterDataBinder; onBind only copies the item's
 * content into the subtitle view.
 */
package com.norbevia.app.presentation.front.adapter.binder.profile

import com.norbevia.app.R
import com.norbevia.app.databinding.ListItemSubtitleBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

/**
 * Binds the title shown above a section of a list.
 */
class SubtitleBinder : BaseAdapterDataBinder<ListItem.Subtitle, ListItemSubtitleBinding>(
    ListItem.Subtitle::class, R.layout.list_item_subtitle
) {
    override fun onBind(viewBinding: ListItemSubtitleBinding, position: Int, item: ListItem.Subtitle) {
        // Only the text is set, so a recycled row has no other state to reset.
        viewBinding.itemSubtitle.text = item.content
    }
}
