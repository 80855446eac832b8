/*
 * Lists Metric rows with one ItemMetricBinder, which receives the formatter and the onClick
 * callback for a tapped Metric.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter
import com.norbevia.app.presentation.util.module.MetricFormatter

class MetricListAdapter(formatter: MetricFormatter, onClick: (Metric) -> Unit) :
    DataBinderAdapter<Metric>(ItemMetricBinder(formatter, onClick))
