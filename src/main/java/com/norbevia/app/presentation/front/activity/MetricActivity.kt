/*
 * Shows the entries of one metric in a paged list and passes user input to a presenter through Rx
 * subjects. The presenter subscribes in onCreated and unsubscribes in onDestroying. Between those
 * two calls it reads the subjects and both intent extras, and it calls back displayItems,
 * notifyTimeSpanChange, openAddMetric and getTextContent. Each resume fires a reload and attaches
 * a fresh scroll listener that asks for the next page.
 */
package com.norbevia.app.presentation.front.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityMetricBinding
import com.norbevia.app.domain.presentation.metric.MetricPresenter
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.front.adapter.MetricAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.extension.getExtra
import com.norbevia.app.presentation.util.extension.startActivity
import com.norbevia.app.presentation.util.listener.InfiniteScrollListener
import com.norbevia.app.presentation.util.module.ContextualBottomSheet
import com.norbevia.app.presentation.util.module.MetricFormatter
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class MetricActivity : BaseActivity<ActivityMetricBinding>(), MetricView {
    private val presenter: MetricPresenter by inject()
    /**
     * Both extras are read from the intent lazily, on first access by the adapter, the toolbar or
     * the presenter.
     */
    override val request: Metric by lazy { intent.getExtra<Metric>() }
    override val originRequest: GetMetricListRequest by lazy { intent.getExtra<GetMetricListRequest>() }
    override val nextPageTrigger: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onTimeSpanChanged: PublishSubject<Int> = PublishSubject.create<Int>()
    /**
     * A behavior subject replays its latest value to each new subscriber, so a delete, add or tab
     * index emitted before subscription still reaches it.
     */
    override val deleteClickTrigger: BehaviorSubject<Metric.Entry> = BehaviorSubject.create<Metric.Entry>()
    override val addClickTrigger: BehaviorSubject<Unit> = BehaviorSubject.create<Unit>()
    override val timeChangeTrigger: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val manager = LinearLayoutManager(this)

    /**
     * The delete button opens a bottom sheet, and only the sheet's onDelete pushes the entry
     * onward; tab picks go out through onTimeSpanChanged, while presenter-driven tab changes come
     * back in through timeChangeTrigger.
     */
    private val adapter: MetricAdapter by lazy {
        MetricAdapter(
            this, request, MetricFormatter(this), canDelete = true,
            onDeleteClick = { entry ->
                ContextualBottomSheet(binding.metricMainContainer, this, entry, null,
                    onDelete = { deleteClickTrigger.onNext(entry) })
                    .open()
            },
            onTimeSpanChanged = onTimeSpanChanged::onNext,
            timeSpanObservable = timeChangeTrigger
        )
    }

    override val activityLayout: Int
        get() = R.layout.activity_metric

    override fun onCreated() {
        with(binding.toolbarView) {
            configure(
                ToolbarType.Compact,
                title = request.name,
                onBack = { onBackPressed() },
                onAction = { addClickTrigger.onNext(Unit) },
                actionIcon = R.drawable.icon_add
            )
        }
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter
        // Subscribing comes after the recycler is set up, so items pushed at once find the adapter
        // attached.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        reloadTrigger.onNext(Unit)
        val listener = InfiniteScrollListener(
            layoutManager = manager,
            visibleThreshold = 40,
            onLoadMore = { nextPageTrigger.onNext(Unit) }
        )
        binding.recycler.run {
            // Clearing first stops repeated resumes from stacking listeners that would each
            // request a page on the same scroll.
            clearOnScrollListeners()
            addOnScrollListener(listener)
        }
    }

    override fun displayItems(items: List<MetricView.Item>) {
        // Posting queues setItems on the recycler's main-thread queue instead of applying it
        // inside the caller's current frame.
        binding.recycler.post { adapter.setItems(items) }
    }

    override fun notifyTimeSpanChange(tabIndex: Int) {
        timeChangeTrigger.onNext(tabIndex)
    }

    override fun openAddMetric(request: Metric) {
        startActivity<AddMetricActivity>(request, originRequest)
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getString then throws
     * Resources.NotFoundException.
     */
    override fun getTextContent(id: String) = getString(resources.getIdentifier(
        id, "string", packageName))
}
