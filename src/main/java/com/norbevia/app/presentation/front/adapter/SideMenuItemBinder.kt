/*
 * Binds one side-menu row: it sets the title, shows the icon or hides its slot, reveals the
 * divider when the item asks for one, and reports taps with the bound item.
 */
package com.norbevia.app.presentation.front.adapter

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.SideMenuItemBinding
import com.norbevia.app.domain.presentation.menu.SideMenuItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class SideMenuItemBinder(
    private val onClick: (SideMenuItem) -> Unit
) : BaseAdapterDataBinder<SideMenuItem, SideMenuItemBinding>(SideMenuItem::class, R.layout.side_menu_item) {

    override fun onBind(viewBinding: SideMenuItemBinding, position: Int, itemSide: SideMenuItem) {
        val itemView = viewBinding.root.apply {
            viewBinding.title.setText(itemSide.title)
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout when the item has no
            // resource.
            if (itemSide.resource != null) viewBinding.icon.setImageResource(itemSide.resource!!)
            else viewBinding.icon.visibility = View.INVISIBLE
            if (itemSide.hasDivider) viewBinding.divider.visibility = View.VISIBLE
        }
        itemView.setOnClickListener {
            onClick.invoke(itemSide)
        }
    }
}
