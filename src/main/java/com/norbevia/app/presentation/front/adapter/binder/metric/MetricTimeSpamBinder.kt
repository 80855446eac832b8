/*
 * Binds the row of time-span tabs and forwards the position of each selected tab to
 * onTabChangedListener.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMetricTimespamBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.addTabChangedListener

class MetricTimeSpamBinder(
    val onTabChangedListener: (Int) -> Unit
) : BaseAdapterDataBinder<MetricView.Item.TimeSpam, ItemMetricTimespamBinding>(
    MetricView.Item.TimeSpam::class,
    R.layout.item_metric_timespam
) {
    override fun onBind(viewBinding: ItemMetricTimespamBinding, position: Int, item: MetricView.Item.TimeSpam) {
        // Listeners are cleared first because a recycled row keeps its old ones. Without this,
        // each bind would add another listener and one selection would be reported several times.
        viewBinding.tabs.clearOnTabSelectedListeners()
        viewBinding.tabs.addTabChangedListener {
            onTabChangedListener(it.position)
        }
    }
}
