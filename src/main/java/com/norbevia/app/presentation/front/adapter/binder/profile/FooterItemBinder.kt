package com.norbevia.app.presentation.front.adapter.binder.profile

import com.norbevia.app.R
import com.norbevia.app.databinding.ListFooterItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.toPx

/**
 * Closes a section of a list; with spacing the section is followed by extra room.
 */
class FooterItemBinder : BaseAdapterDataBinder<ListItem.Footer, ListFooterItemBinding>(
    ListItem.Footer::class, R.layout.list_footer_item
) {
    override fun onBind(viewBinding: ListFooterItemBinding, position: Int, item: ListItem.Footer) {
        // Set on every bind, so a recycled footer drops the spacing of its previous item.
        val bottom = if (item.spacing == true) SPACING_DP.toPx.toInt() else 0
        // All four sides are set, so only the bottom ever carries padding, 0 or 24 dp in pixels.
        viewBinding.root.setPadding(0, 0, 0, bottom)
    }

    private companion object {
        /**
         * In dp; converted to pixels with toPx on each bind.
         */
        const val SPACING_DP = 24
    }
}
