/*
 * Shows one recorded metric entry as a row with its date, formatted value and optional divider.
 * When deletion is allowed, a tap on the row is reported as a delete request. The date pattern is
 * read once from the context passed at construction, while the timezone comes from each bound
 * view's context.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import android.content.Context
import android.view.View
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMetricDataEntryBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.timezone
import com.norbevia.app.presentation.util.module.MetricFormatter
import java.util.Calendar

class MetricEntryBinder(
    context: Context,
    private val metric: Metric,
    private val formatter: MetricFormatter,
    private val canDelete: Boolean,
    private val onDeleteClick: (Metric.Entry) -> Unit
) : BaseAdapterDataBinder<MetricView.Item.Entry, ItemMetricDataEntryBinding>(
    MetricView.Item.Entry::class,
    R.layout.item_metric_data_entry
) {
    private val swipeHelper: ViewBinderHelper by lazy { ViewBinderHelper() }

    /**
     * Built once per binder from the constructor context rather than once per row.
     */
    private val dateFormat by context.dateFormatter(R.string.metric_past_date_format_compact_year)

    override fun onBind(viewBinding: ItemMetricDataEntryBinding, position: Int, item: MetricView.Item.Entry) {
        val view = viewBinding.root
        val context = view.context

        val calendar = Calendar.getInstance(context.timezone)
        calendar.time = item.origin.created

        viewBinding.date.text = dateFormat.format(calendar.time)
        viewBinding.itemContent.text = formatter.format(item.origin.value, "")

        // INVISIBLE rather than GONE keeps the divider's space, so rows with and without it have
        // the same height.
        viewBinding.itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE

        // A tap anywhere on the row hands the original entry to onDeleteClick. When canDelete is
        // false, no listener is set here.
        if (canDelete) {
            view.setOnClickListener {
                onDeleteClick(item.origin)
            }
        }
    }
}
