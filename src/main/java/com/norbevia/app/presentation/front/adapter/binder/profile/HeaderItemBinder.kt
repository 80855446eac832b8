package com.norbevia.app.presentation.front.adapter.binder.profile

import com.norbevia.app.R
import com.norbevia.app.databinding.ListHeaderItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.toPx

/**
 * Opens a section of a list; with spacing the section is preceded by extra room.
 */
class HeaderItemBinder : BaseAdapterDataBinder<ListItem.Header, ListHeaderItemBinding>(
    ListItem.Header::class, R.layout.list_header_item
) {
    override fun onBind(viewBinding: ListHeaderItemBinding, position: Int, item: ListItem.Header) {
        // Set on every bind, so a recycled header drops the spacing of its previous item.
        val top = if (item.spacing == true) SPACING_DP.toPx.toInt() else 0
        // All four sides are set, so only the top ever carries padding, 0 or 24 dp in pixels.
        viewBinding.root.setPadding(0, top, 0, 0)
    }

    private companion object {
        /**
         * In dp; converted to pixels with toPx on each bind.
         */
        const val SPACING_DP = 24
    }
}
