/*
 * Binds each ResourceList.Item into the item_resource_folder row. It shows the item's title, and a
 * tap on the row passes that same item to the onClick callback given at construction.
 */
package com.norbevia.app.presentation.front.adapter

import android.graphics.Typeface

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemResourceFolderBinding
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ItemResourceFolderBinder(
    private val onClick: (ResourceList.Item) -> Unit
) : BaseAdapterDataBinder<ResourceList.Item, ItemResourceFolderBinding>(
    ResourceList.Item::class,
    R.layout.item_resource_folder
) {

    override fun onBind(viewBinding: ItemResourceFolderBinding, position: Int, item: ResourceList.Item) {
        viewBinding.title.text = item.title
        // Both branches set a typeface, so a recycled row that was bold for an unread item goes
        // back to normal when it shows a read one.
        viewBinding.title.typeface = if (item.isUnread) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        viewBinding.root.setOnClickListener { onClick(item) }
    }
}
