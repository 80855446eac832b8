/*
 * Renders a metric's recorded values as a line chart inside a list row and redraws it whenever a
 * new tab index arrives. onBind styles the axes and chart on each bind, then subscribes to the
 * shared onChange subject. Every emitted index flows into updateChart, which picks the matching
 * tab, sets the x range from that tab's dates and loads the values as points. Subscriptions are
 * stored per view binding, so rebinding a recycled row disposes the old subscription before adding
 * a new one.
 */
package com.norbevia.app.presentation.front.adapter.binder.metric

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMetricChartBinding
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.norbevia.app.presentation.util.module.MetricFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.WeakHashMap

class MetricChartBinder(
    private val metric: Metric,
    private val formatter: MetricFormatter,
    private val onChange: BehaviorSubject<Int>
) : BaseAdapterDataBinder<MetricView.Item.Chart, ItemMetricChartBinding>(
    MetricView.Item.Chart::class,
    R.layout.item_metric_chart
) {

    /**
     * Holds one live onChange subscription per row binding. The weak keys let an entry disappear
     * once its binding is no longer referenced anywhere else.
     */
    private val subscriptions = WeakHashMap<ItemMetricChartBinding, Disposable>()

    /**
     * Shows either the chart or the empty view for the tab at tabIndex, then rebuilds the line
     * data. Points use epoch milliseconds as x, so they line up with the axis range set here and
     * with the date label formatter set in onBind.
     */
    @SuppressLint("RestrictedApi")
    private fun updateChart(item: MetricView.Item.Chart, viewBinding: ItemMetricChartBinding, context: Context, tabIndex: Int) {
        val chart = viewBinding.chart
        val tab = item.tabs[tabIndex]

        // A missing tab shows the empty view instead of the chart
        chart.visibility = if (tab != null) View.VISIBLE else View.GONE
        viewBinding.empty.visibility = if (tab == null) View.VISIBLE else View.GONE
        if (tab == null) return

        // Forces exactly seven evenly spaced labels from axisMinimum to axisMaximum. For a tab
        // spanning six days, the labels fall one day apart.
        chart.xAxis.setLabelCount(7, true)
        chart.xAxis.labelRotationAngle = -45f
        chart.xAxis.axisMinimum = tab.minDate.time.toFloat()
        chart.xAxis.axisMaximum = tab.maxDate.time.toFloat()

        // Every value in the item becomes a point, whichever tab is shown. The tab only decides
        // the visible x range.
        val dataSet = LineDataSet(item.values.map {
            Entry(it.created.time.toFloat(), it.value.toFloat())
        }, "")

        dataSet.color = context.getAttributeColor(R.attr.colorPrimary)
        dataSet.setDrawCircles(true)
        dataSet.lineWidth = 1f
        dataSet.circleRadius = 4f
        dataSet.setCircleColor(context.getAttributeColor(R.attr.colorPrimary))
        dataSet.setDrawValues(false)

        val lineData = LineData(dataSet)
        chart.data = lineData
        chart.invalidate()
    }

    override fun onBind(viewBinding: ItemMetricChartBinding, position: Int, item: MetricView.Item.Chart) {
        val context = viewBinding.root.context

        val chart = viewBinding.chart

        with(chart.xAxis) {
            this.position = XAxis.XAxisPosition.BOTTOM
            textSize = context.getPointsDimension(R.dimen.text_small)
            textColor = context.getResourceColor(R.color.text_secondary)

            // Turns an x value back into a Date and formats it with the chart date pattern
            // obtained from context.
            valueFormatter = object : ValueFormatter() {
                private val dateFormat by context.dateFormatter(R.string.metrics_chart_dateformat)
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return dateFormat.format(Date(value.toLong()))
                }
            }
        }

        with(chart.axisLeft) {
            textSize = context.getPointsDimension(R.dimen.text_small)
            textColor = context.getResourceColor(R.color.text_secondary)

            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    // Goes through the float's decimal text, so 0.1f is rounded as 0.1 rather than
                    // as its wider double value 0.10000000149…
                    return formatter.roundNumber(value.toString().toDouble())
                }
            }
        }

        with(chart) {
            isTouchEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false
            description.isEnabled = false

            setExtraOffsets(
                context.getPointsDimension(R.dimen.margin_2x),
                context.getPointsDimension(R.dimen.margin_2x),
                context.getPointsDimension(R.dimen.margin_2x),
                context.getPointsDimension(R.dimen.margin_2x)
            )
        }

        // Disposes the subscription left by this binding's previous item, so an old item can never
        // redraw a recycled row.
        subscriptions.remove(viewBinding)?.dispose()
        // BehaviorSubject replays its latest index on subscribe, so this can draw once
        // immediately. Later emissions switch the tab.
        subscriptions[viewBinding] = onChange.map {
            updateChart(item, viewBinding, context, it)

        }.subscribe()

        // Drawn last with the item's own index, so it overrides any replayed value.
        updateChart(item, viewBinding, context, item.index)
    }
}
