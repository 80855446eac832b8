/*
 * Renders one metric's screen as MetricView.Item rows, using one binder per row kind: empty state,
 * list header and footer, chart, header, entries, top header, time span selector and subtitle. The
 * chart, header and entry binders are all handed the same metric and formatter instances, and the
 * top header gets that formatter too.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.Context

import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricChartBinder
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricEmptyBinder
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricEntryBinder
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricListItemFooter
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricListItemHeader
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricSubtitleBinder
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricTimeSpamBinder
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricTopHeaderBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter
import com.norbevia.app.presentation.util.module.MetricFormatter

import io.reactivex.subjects.BehaviorSubject

class MetricAdapter(
    context: Context,
    metric: Metric,
    formatter: MetricFormatter,
    canDelete: Boolean,
    onDeleteClick: (Metric.Entry) -> Unit,
    onTimeSpanChanged: (Int) -> Unit,
    timeSpanObservable: BehaviorSubject<Int>
) : DataBinderAdapter<MetricView.Item>(
    MetricEmptyBinder(),
    MetricListItemHeader(),
    MetricListItemFooter(),
    MetricChartBinder(metric, formatter, timeSpanObservable),
    MetricHeaderBinder(metric, formatter),
    MetricEntryBinder(context, metric, formatter, canDelete, onDeleteClick),
    MetricTopHeaderBinder(formatter),
    MetricTimeSpamBinder(onTimeSpanChanged),
    MetricSubtitleBinder()
)
