/*
 * Registers the static header layout for the list's top item. The item carries no data to bind, so
 * onBind is empty.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import com.norbevia.app.R
import com.norbevia.app.databinding.ListHeaderItemBinding
import com.norbevia.app.domain.presentation.metric.MetricView.Item
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class MetricListItemHeader : BaseAdapterDataBinder<Item.HeaderItem, ListHeaderItemBinding>(
    Item.HeaderItem::class,
    R.layout.list_header_item
) {
    override fun onBind(viewBinding: ListHeaderItemBinding, position: Int, item: Item.HeaderItem) {

    }
}
