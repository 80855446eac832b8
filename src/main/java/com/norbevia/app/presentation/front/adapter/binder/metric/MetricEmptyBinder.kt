/*
 * Binds the empty placeholder item to its layout. The row shows only fixed layout content, so
 * onBind has nothing to set from the item.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMetricEmptyBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class MetricEmptyBinder : BaseAdapterDataBinder<MetricView.Item.Empty, ItemMetricEmptyBinding>(
    MetricView.Item.Empty::class,
    R.layout.item_metric_empty
) {
    override fun onBind(viewBinding: ItemMetricEmptyBinding, position: Int, item: MetricView.Item.Empty) {

    }
}
