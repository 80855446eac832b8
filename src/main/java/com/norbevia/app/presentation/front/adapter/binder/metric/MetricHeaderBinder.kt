/*
 * Shows the metric's overall change as formatted text beside an icon. Both the text and the icon
 * are derived from the same overallChange value.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMetricHeaderBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.module.MetricFormatter

class MetricHeaderBinder(
    private val metric: Metric,
    private val formatter: MetricFormatter
) : BaseAdapterDataBinder<MetricView.Item.Header, ItemMetricHeaderBinding>(
    MetricView.Item.Header::class,
    R.layout.item_metric_header
) {
    override fun onBind(viewBinding: ItemMetricHeaderBinding, position: Int, item: MetricView.Item.Header) {
        viewBinding.overallChange.text = formatter.format(item.overallChange, "")
        // The formatter chooses the drawable, keyed on the same value as the text above.
        viewBinding.overallChangeIcon.setImageDrawable(formatter.getIcon(item.overallChange))
    }
}
