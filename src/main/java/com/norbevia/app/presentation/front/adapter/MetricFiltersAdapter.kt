/*
 * Lists MetricView.MetricFilter rows with one MetricFilterBinder. onFilter is also kept as a
 * public property, so callers can read the same callback.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricFilterBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class MetricFiltersAdapter(
    val onFilter: (MetricView.MetricFilter) -> Unit
) : DataBinderAdapter<MetricView.MetricFilter>(MetricFilterBinder(onFilter))
