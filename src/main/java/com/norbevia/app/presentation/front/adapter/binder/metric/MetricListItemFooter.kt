/*
 * Registers the static footer layout for the list's bottom item. The item carries no data to bind,
 * so onBind is empty.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import com.norbevia.app.R
import com.norbevia.app.databinding.ListFooterItemBinding
import com.norbevia.app.domain.presentation.metric.MetricView.Item
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class MetricListItemFooter : BaseAdapterDataBinder<Item.BottomItem, ListFooterItemBinding>(
    Item.BottomItem::class,
    R.layout.list_footer_item
) {
    override fun onBind(viewBinding: ListFooterItemBinding, position: Int, item: Item.BottomItem) {

    }
}
