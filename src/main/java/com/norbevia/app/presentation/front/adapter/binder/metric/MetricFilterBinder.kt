/*
 * Shows a filter's title and passes that filter to onFilter when the title is tapped. The listener
 * is replaced on every bind, so a recycled row reports the filter it currently shows.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import com.norbevia.app.R
import com.norbevia.app.databinding.MetricFilterItemBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.presentation.metric.MetricView.MetricFilter
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class MetricFilterBinder(
    val onFilter: (MetricView.MetricFilter) -> Unit
) : BaseAdapterDataBinder<MetricFilter, MetricFilterItemBinding>(MetricFilter::class, R.layout.metric_filter_item) {

    override fun onBind(viewBinding: MetricFilterItemBinding, position: Int, item: MetricFilter) {
        viewBinding.filterTitle.text = item.title
        viewBinding.filterTitle.setOnClickListener {
            onFilter.invoke(item)
        }
    }
}
