package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.model.MetricList
import com.norbevia.app.domain.structure.request.GetMetricListRequest

import io.reactivex.Observable

/**
 * Body metrics of a client: a client's own, or a coached client's.
 */
interface MetricListView : View {

    /**
     * Whose metrics are listed; passed on to the metric screens as their origin.
     */
    val request: GetMetricListRequest

    /**
     * Each emission loads the list again.
     */
    val reloadTrigger: Observable<Unit>

    /**
     * Emits the metric to add an entry to.
     */
    val addClickTrigger: Observable<Metric>

    /**
     * Emits the metric whose history to open.
     */
    val itemClickTrigger: Observable<Metric>

    /**
     * Called with each list loaded.
     */
    fun displayList(list: MetricList)

    /**
     * Both take the metric itself; the origin to pass on is request.
     */
    fun openMetric(request: Metric)

    fun openAddMetric(request: Metric)
}
