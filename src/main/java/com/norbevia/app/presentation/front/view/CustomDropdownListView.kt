/*
 * Shows a collapsible list of collection filters built from metrics. Picking one sets the title,
 * passes its id to onFilter and puts an "all metrics" entry at the head of the list or takes it
 * away. setItems rebuilds the list, stores the callback and re-sends the current filter's id. The
 * adapter, filters, currentFilter and onFilter hold the state shared by these steps.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.CustomDropdownBinding
import com.norbevia.app.domain.presentation.metric.MetricView.MetricFilter
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.presentation.front.adapter.MetricFiltersAdapter
import com.norbevia.app.presentation.front.base.BaseView

class CustomDropdownListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<CustomDropdownBinding>(context, attrs, defStyleAttr) {
    override val layoutId = R.layout.custom_dropdown

    var onFilter: ((Int?) -> Unit)? = null

    var model: ToolbarModel? = null
    var currentFilter: MetricFilter? = null

    private val filters = mutableListOf<MetricFilter>()
    /**
     * Its id is null, so choosing it passes null to onFilter.
     */
    private val allFilter = MetricFilter(
        null, context.getString(R.string.all_metrics)
    )

    val adapter: MetricFiltersAdapter by lazy {
        // Each click stores the chosen filter first, so a later setItems can re-send its id.
        MetricFiltersAdapter { filter ->
            currentFilter = filter
            filterAndAdapt(filter, context)
        }
    }

    private fun filterAndAdapt(filter: MetricFilter, context: Context) {
        viewBinding.title.text = filter.title

        onFilter?.invoke(filter.id)

        // Offer "all metrics" only while a specific collection is selected
        if (filter.title != context.getString(R.string.all_metrics) && !filters.contains(allFilter)) {
            filters.add(0, allFilter)
        } else if (filter.title == context.getString(R.string.all_metrics)) {
            // The all-metrics entry is removed after it is chosen, so the list never offers the
            // filter that is already active.
            filters.remove(allFilter)
        }
        adapter.setItems(filters)
        // Toggles the list again after a pick, so a list opened by the title or arrow closes.
        changeListVisibility()
    }


    override fun onCreated() {
        viewBinding.items.layoutManager = LinearLayoutManager(context)
        viewBinding.items.adapter = adapter

        viewBinding.expand.setOnClickListener {
            changeListVisibility()
        }
        viewBinding.title.setOnClickListener {
            changeListVisibility()
        }
    }

    fun changeListVisibility() {

        with(viewBinding) {
            items.visibility =
                if (items.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    fun setItems(items: List<Metric>, filter: (Int?) -> Unit) {
        // Keyed by collection id to remove duplicates: two metrics in collection 5 give one
        // filter, named as first seen, and entries keep insertion order.
        val collections = mutableMapOf<Int, MetricFilter>()
        items.map {
            if (it.collections.isNotEmpty()) {
                it.collections.map { collection ->
                    if (collections[collection.id] == null) {
                        collections[collection.id] = MetricFilter(collection.id, collection.name)
                    }
                }
            }
        }
        // The all-metrics entry is kept at the head across rebuilds if it was there before.
        val hasAllFilter = filters.contains(allFilter)
        filters.clear()
        filters.addAll(collections.values)
        if (hasAllFilter) {
            filters.add(0, allFilter)
        }

        onFilter = filter

        adapter.setItems(filters)

        // Only the callback runs here. The title and the list are left as they were.
        currentFilter?.let { filter(it.id) }
    }

    /**
     * True before setItems runs, or when no metric has a collection and no all-metrics entry is
     * present.
     */
    fun isEmptyFilter() = filters.size == 0

    override fun onDestroying() {
    }
}
