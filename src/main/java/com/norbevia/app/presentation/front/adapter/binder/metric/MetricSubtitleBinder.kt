/*
 * Binds a subtitle item by copying its title into the row's subtitle text view. Nothing else in
 * the layout depends on the item.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import com.norbevia.app.R
import com.norbevia.app.databinding.ListItemSubtitleBinding
import com.norbevia.app.domain.presentation.metric.MetricView.Item
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class MetricSubtitleBinder : BaseAdapterDataBinder<Item.SubTitleItem, ListItemSubtitleBinding>(
    Item.SubTitleItem::class,
    R.layout.list_item_subtitle
) {
    override fun onBind(viewBinding: ListItemSubtitleBinding, position: Int, item: Item.SubTitleItem) {
        viewBinding.itemSubtitle.text = item.title

    }
}
