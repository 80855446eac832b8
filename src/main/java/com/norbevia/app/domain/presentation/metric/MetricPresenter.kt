/*
 * Connects a MetricView's triggers to Rx streams and keeps the currently shown metric in a
 * BehaviorSubject, whose every new value is turned into a list of view items and displayed.
 * Next-page results are appended to the held entries, a reload replaces them, and a delete removes
 * the entry from the subject before the delete operation runs, putting it back if that operation
 * errors. Every subscription is tied to the view through disposedBy. The private helpers build the
 * rendered rows: time span, top header, a chart with four date windows, an overall change header
 * and one row per entry.
 */
package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.handleWith
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.extension.threadWith
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.DeleteMetricRequest
import com.norbevia.app.domain.structure.request.GetMetricRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

class MetricPresenter(
    private val getMetricOperation: Operation<GetMetricRequest, Metric>,
    private val deleteMetricOperation: Operation<DeleteMetricRequest, Unit>
) : Presenter<MetricView>() {

    override fun onSubscribed(view: MetricView) {
        // One request object is shared by the paging and reload streams, so each load reads
        // whatever page number the last trigger left in it.
        val pageContainer = GetMetricRequest(view.request, view.originRequest)

        // Holds the latest metric so paging can append to it and deletion can read it through
        // withLatestFrom.
        val metricSubject = BehaviorSubject.create<Metric>()
        metricSubject
            .map { metricToItems(metric = it, view = view) }
            .subscribe(view::displayItems)
            .disposedBy(view)

        view.nextPageTrigger
            .flatMap {
                // The page is incremented before the request, so the first next-page trigger after
                // a reload asks for page 2.
                pageContainer.page++
                getMetricOperation(pageContainer).runWith(view, true, true)
            }
            .subscribe {
                // Entries of the loaded page are added after those already held, while id, name,
                // unit and collections come from the new page.
                val sourceItems = metricSubject.value?.entries?.toMutableList()
                sourceItems?.addAll(it.entries)
                metricSubject.onNext(
                    Metric(
                        id = it.id,
                        name = it.name,
                        unit = it.unit,
                        entries = sourceItems?.toList() ?: ArrayList(),
                        collections = it.collections
                    )
                )
            }.disposedBy(view)


        //reload trigger which refresh list
        view.reloadTrigger
            .flatMap {
                // A reload restarts paging at page 1, and its result replaces the held metric
                // outright.
                pageContainer.page = 1
                getMetricOperation(pageContainer).runWith(view, true, true)
            }
            .subscribe(metricSubject::onNext)
            .disposedBy(view)

        //add new entry
        view.addClickTrigger
            .map { view.request }
            .subscribe(view::openAddMetric)
            .disposedBy(view)

        // time span change
        view.onTimeSpanChanged.map(view::notifyTimeSpanChange).subscribe().disposedBy(view)

        // delelte metric
        view.deleteClickTrigger
            .withLatestFrom(metricSubject, BiFunction { entry: Metric.Entry, metric: Metric ->
                DeleteMetricRequest(
                    metric = metric,
                    entry = entry,
                    origin = view.originRequest
                )
            })
            .flatMap { deleteMetric(view, it, metricSubject) }
            .subscribe()
            .disposedBy(view)
    }

    private fun deleteMetric(
        view: MetricView,
        request: DeleteMetricRequest,
        subject: BehaviorSubject<Metric>
    ): Observable<Unit> {
        val metric = request.metric
        val entry = request.entry
        // The position is kept so a failed deletion can reinsert the entry where it was.
        val index = metric.entries.indexOf(entry)
        val entries = metric.entries.toMutableList().apply { removeAt(index) }
        // The list is updated at once, before the delete operation finishes.
        subject.onNext(metric.copy(entries = entries))
        return deleteMetricOperation(request).threadWith(view)
            .doOnError {
                // restore the removed entry when the deletion fails
                val value = subject.value ?: return@doOnError
                val newEntries = value.entries.toMutableList().apply {
                    // If the list has shrunk since removal, the entry is appended. For example,
                    // index 5 with 3 entries left adds it at the end.
                    if (index > size) {
                        add(entry)
                    } else {
                        add(index, entry)
                    }
                }
                subject.onNext(value.copy(entries = newEntries))
            }
            .handleWith(view)
    }

    /**
     * The only call here passes no timeSpan, so 0 is used.
     */
    private fun metricToItems(metric: Metric, timeSpan: Int? = 0, view: MetricView): List<MetricView.Item> {
        val items = mutableListOf<MetricView.Item>()
        val entries = metric.entries.reversed()
        items += MetricView.Item.TimeSpam(timeSpan!!)
        items += createTopHeader(metric)
        items += entriesToChart(entries, timeSpan)
        if (entries.isEmpty()) {
            items += MetricView.Item.Header(MetricView.Change.Neutral)
            items += MetricView.Item.Empty
        } else {
            items += entriesToHeader(entries)
            items += MetricView.Item.SubTitleItem(title = view.getTextContent("metrics_data"))
            items += MetricView.Item.HeaderItem
            items += entriesToItems(entries)
            items += MetricView.Item.BottomItem
        }
        return items
    }

    private fun entriesToChart(
        entries: List<Metric.Entry>,
        selectedTimeSpan: Int
    ): MetricView.Item.Chart {
        // Keys 0 to 3 mean the 6 days, 1 month or 3 months before the newest entry, and the span
        // from the oldest entry. Each tab is null when there are fewer than 2 entries.
        val timeSpans = mapOf(
            0 to entries.createChartTab { add(Calendar.DATE, -6); this },
            1 to entries.createChartTab { add(Calendar.MONTH, -1);this },
            2 to entries.createChartTab { add(Calendar.MONTH, -3);this },
            3 to entries.createChartTab {
                // This ignores the given calendar and starts at the oldest creation date.
                Calendar.getInstance()
                    .apply { time = entries.map { it.created }.minOrNull() ?: return@apply }
            }
        )
        return MetricView.Item.Chart(timeSpans, entries, selectedTimeSpan)
    }

    private fun List<Metric.Entry>.createChartTab(dateFromTransform: Calendar.() -> Calendar): MetricView.Item.Chart.Tab? {
        if (size < 2) return null
        // The size check above means the maximum exists.
        val dateTo = map { it.created }.maxOrNull()!!
        val calendar = Calendar.getInstance().apply { time = dateTo }
        // For example, a newest entry on March 10 gives tab 0 a start of March 4.
        val start = calendar.dateFromTransform().time
        return MetricView.Item.Chart.Tab(start, dateTo)
    }

    private fun entriesToHeader(entries: List<Metric.Entry>): MetricView.Item.Header {
        // Compares the first value of the list with the last. First 80 and last 75 give
        // Decreasing(5.0).
        return MetricView.Item.Header(
            overallChange = entries.first().value.valuesToChange(entries.last().value)
        )
    }

    private fun entriesToItems(entries: List<Metric.Entry>): List<MetricView.Item> {
        var previousValue: Double? = null
        // Rows are built oldest first, so each change is measured against the entry just before
        // it, and then reversed so the newest row comes first. The oldest row is Neutral and has
        // no divider.
        val collection = entries.sortedBy { it.created }.mapIndexed { index, entry ->
            val change = previousValue?.valuesToChange(entry.value)
                ?: MetricView.Change.Neutral
            val item = MetricView.Item.Entry(
                origin = entry,
                change = change,
                hasDivider = entries.size != 1 && index != 0
            )
            previousValue = item.origin.value
            return@mapIndexed item
        }.reversed()

        return collection
    }

    /**
     * The receiver is the earlier value, so 70.0.valuesToChange(72.0) gives Increasing(2.0).
     */
    private fun Double.valuesToChange(lastValue: Double): MetricView.Change {
        if (lastValue > this) {
            return MetricView.Change.Increasing(lastValue - this)
        } else if (lastValue < this) {
            return MetricView.Change.Decreasing(this - lastValue)
        }
        return MetricView.Change.Neutral
    }

    private fun createTopHeader(metric: Metric): MetricView.Item.TopHeader {
        // Without a last entry the value shown is an empty string.
        return MetricView.Item.TopHeader(
            goal = "",
            unit = metric.unit,
            value = (metric.lastEntry?.value ?: "").toString()
        )
    }
}
