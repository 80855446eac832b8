package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.MetricList
import com.norbevia.app.domain.structure.request.GetMetricListRequest

/**
 * Loads the metrics of [MetricListView.request] on each reload; a click opens the metric's history,
 * the add action its entry form.
 */
class MetricListPresenter(
    private val getMetricListOperation: Operation<GetMetricListRequest, MetricList>
) : Presenter<MetricListView>() {

    /**
     * The list loads only when reloadTrigger emits; subscribing alone loads nothing.
     */
    override fun onSubscribed(view: MetricListView) {
        // switchMap drops the answer of a reload that a newer reload has overtaken.
        view.reloadTrigger
            .switchMap { getMetricListOperation(view.request).runWith(view, true, false, true) }
            .subscribe(view::displayList)
            .disposedBy(view)

        // Clicks need no request: the metric goes straight to the view.
        view.itemClickTrigger
            .subscribe(view::openMetric)
            .disposedBy(view)

        view.addClickTrigger
            .subscribe(view::openAddMetric)
            .disposedBy(view)
    }
}
