/*
 * Binds a metric row: the name, then either an empty state or the latest entry's value, unit,
 * change arrow, variance and date. The change comes from the first item that
 * MetricFormatter.entriesToItems builds from all entries. The date reads today, yesterday, or a
 * UTC date in the metric_date_format pattern.
 */
package com.norbevia.app.presentation.front.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMetricBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.module.MetricFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ItemMetricBinder(
    private val formatter: MetricFormatter,
    private val onClick: (Metric) -> Unit
) : BaseAdapterDataBinder<Metric, ItemMetricBinding>(
    Metric::class, R.layout.item_metric
){
    override fun onBind(viewBinding: ItemMetricBinding, position: Int, item: Metric) {
        val lastEntry = item.lastEntry
        viewBinding.run {
            metric.setText(item.name)
            // With no last entry, the date and unit are cleared and the change container is
            // hidden.
            if (lastEntry == null) {
                value.setText(R.string.metrics_empty_title)
                date.setText("")
                dataUnit.setText("")
                metricsContainer.isGone = true
            } else {
                value.setText(formatter.formatValue(lastEntry.value.toString()))
                dataUnit.setText(item.unit)
                metricsContainer.isVisible = true

                // first() throws if entriesToItems returns an empty list, so this branch needs a
                // non-null lastEntry to come with at least one entry.
                val entryItem: MetricView.Item.Entry = formatter.entriesToItems(item.entries).first()
                arrowIndicator.setImageDrawable(formatter.getIcon(entryItem.change))
                variance.setText(formatter.format(entryItem.change, ""))

                when {
                    // Because the check is >=, a created day after today is also shown as today.
                    CalendarDay(lastEntry.created) >= CalendarDay.current() ->date.setText(R.string.calendar_dates_today)
                    // Yesterday is matched only by equality with the CalendarDay moved back one
                    // day.
                    CalendarDay(lastEntry.created) == CalendarDay { add(Calendar.DAY_OF_MONTH, -1) } ->date.setText(R.string.calendar_dates_yesterday)
                    else -> {
                        val year = Calendar.getInstance().get(Calendar.YEAR)
                        // Older dates are formatted in UTC with the US locale, whatever the device
                        // settings are.
                        date.text = SimpleDateFormat(root.resources.getString(R.string.metric_date_format), Locale.US).apply { timeZone = TimeZones.UTC }.format(lastEntry.created)
                    }
                }
            }
            // The row forwards the metric on tap in both states, including the empty one.
            root.setOnClickListener { onClick(item) }
        }
    }
}
