/*
 * Defines what a metric screen exposes to its presenter. User actions arrive as Observable streams
 * (reload, next page, time span, add click, delete click), and the presenter answers through
 * displayItems, openAddMetric and notifyTimeSpanChange. The screen's content is a list of Item
 * rows, and each entry's trend is a Change.
 */
package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import io.reactivex.Observable
import java.util.Date

/**
 * Contract between a metric screen and its presenter: the *Trigger and *Changed streams
 * carry user actions in, display and open calls carry results out.
 */
interface MetricView : View {
    val request: Metric
    val onTimeSpanChanged: Observable<Int>

    fun displayItems(items: List<Item>)

    val reloadTrigger: Observable<Unit>
    val nextPageTrigger: Observable<Unit>
    val originRequest: GetMetricListRequest
    val timeChangeTrigger: Observable<Int>

    fun openAddMetric(request: Metric)

    fun notifyTimeSpanChange(tabIndex: Int)

    fun getTextContent(id: String): String

    val addClickTrigger: Observable<Unit>
    val deleteClickTrigger: Observable<Metric.Entry>

    /**
     * Both fields are nullable, so a filter may leave its id or title unset.
     */
    data class MetricFilter(val id: Int?, val title: String?)

    /**
     * Item is sealed, so a when over items must handle every row kind. Rows that carry no data are
     * objects, one shared instance each.
     */
    sealed class Item {
        object Empty: Item()
        object HeaderItem: Item()
        data class SubTitleItem(val title: String): Item()
        object BottomItem: Item()
        data class TimeSpam(val index: Int): Item()
        data class TopHeader(val goal: String, val unit: String, val value: String): Item()
        data class Header(val overallChange: Change): Item()
        data class Entry(val origin: Metric.Entry, val change: Change, val hasDivider: Boolean): Item()
        // The tabs map allows null values, so a key may be present without a date range.
        data class Chart(
                val tabs: Map<Int, Tab?>,
                val values: List<Metric.Entry>,
                val index: Int
                ): Item() {
            data class Tab(val minDate: Date, val maxDate: Date)
        }
    }

    /**
     * Only Decreasing and Increasing carry an amount, as a Double.
     */
    sealed class Change {
        object Neutral: Change()
        data class Decreasing(val value: Double): Change()
        data class Increasing(val value: Double): Change()
    }
}
