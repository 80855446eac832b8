/*
 * Fills a metric top-header row: the number is formatted by the injected MetricFormatter, the unit
 * is shown as given, and a goal line appears only when the item has a goal.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMetricTopHeaderBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.module.MetricFormatter

class MetricTopHeaderBinder(
    val formatter: MetricFormatter
) : BaseAdapterDataBinder<MetricView.Item.TopHeader, ItemMetricTopHeaderBinding>(
    MetricView.Item.TopHeader::class, R.layout.item_metric_top_header
) {
    override fun onBind(
        viewBinding: ItemMetricTopHeaderBinding,
        position: Int,
        item: MetricView.Item.TopHeader
    ) {
        viewBinding.apply {
            value.text = formatter.formatValue(item.value)
            dataUnit.text = item.unit
            when {
                // An empty goal string hides the goal view. Visibility is set in both branches, so
                // the result never depends on the view's earlier state. The metrics_goal string is
                // a format pattern that takes the goal and then the unit.
                item.goal.isNotEmpty() -> {
                    goal.isVisible = true
                    goal.text = root.context.getString(R.string.metrics_goal).format(item.goal, item.unit)
                }
                else -> {
                    goal.isVisible = false
                }
            }
        }
    }
}
