/*
 * Shows metrics in a RecyclerView, with a skeleton placeholder until the first list arrives and a
 * collection filter above the rows. The fragment hands itself to the injected presenter in
 * onCreated and takes itself back in onDestroying. In between, it emits on reloadTrigger whenever
 * it becomes visible and forwards item taps to itemClickTrigger. displayList, openMetric and
 * openAddMetric are its view callbacks; the open methods start activities whose intents are filled
 * by ParametersSerializer.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentMetriclistBinding
import com.norbevia.app.domain.presentation.metric.MetricListPresenter
import com.norbevia.app.domain.presentation.metric.MetricListView
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.model.MetricList
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.AddMetricActivity
import com.norbevia.app.presentation.front.activity.MetricActivity
import com.norbevia.app.presentation.front.adapter.MetricListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.module.MetricFormatter
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class MetricListFragment :
    BaseFragment<FragmentMetriclistBinding>(),
    MetricListView {

    private val presenter: MetricListPresenter by inject()

    override val fragmentLayout: Int
        get() = R.layout.fragment_metriclist

    /**
     * A PublishSubject keeps no value, so a reload emitted before anything subscribes is dropped,
     * while the two BehaviorSubjects replay their latest metric to a late subscriber.
     */
    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()
    override val addClickTrigger: BehaviorSubject<Metric> = BehaviorSubject.create()
    override val itemClickTrigger: BehaviorSubject<Metric> = BehaviorSubject.create()

    // Deserialized from the fragment arguments
    override val request: GetMetricListRequest by lazy {
        // Evaluated on first access, and it throws if the fragment has no arguments or the
        // serializer returns null.
        arguments!!.let {
            NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
                .read(it, GetMetricListRequest::class)
        } ?: throw NoSuchElementException()
    }

    /**
     * Lazy because context!! needs the fragment to be attached, and a tapped item is pushed to
     * itemClickTrigger.
     */
    private val adapter: MetricListAdapter by lazy {
        MetricListAdapter(
            MetricFormatter(context!!),
            { itemClickTrigger.onNext(it) }
        )
    }

    override fun onCreated() {
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)

        val skeletonConfig = SkeletonConfig.default(mContext)
        skeletonConfig.maskCornerRadius = 30f
        presentSkeleton(binding.recycler.applySkeleton(R.layout.item_metric_skeleton, 10, skeletonConfig))
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // onHiddenChanged fires only when visibility changes, so this call also reloads on a
        // resume while visible; a resume while hidden reloads nothing.
        onHiddenChanged(isHiddenOrParent())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun displayList(list: MetricList) {
        adapter.setItems(list.items)

        // Each choice filters the full list again: with metric A in collections 1 and 2 and B in
        // 3, choosing 2 shows only A, and null shows both.
        binding.filter.setItems(list.items) { collectionId ->
            if (collectionId == null) {
                adapter.setItems(list.items)
            } else {
                adapter.setItems(list.items.filter { it.collections.any { it.id == collectionId } })
            }
        }
        if (binding.filter.isEmptyFilter()) {
            binding.filter.visibility = View.GONE
        } else {
            binding.filter.visibility = View.VISIBLE
        }
        // Clears the placeholder from onCreated once real rows are in the adapter.
        hideSkeleton()
    }

    override fun openMetric(request: Metric) {
        // The list holds the clicked metric first, then this fragment's request.
        mContext.startActivity(NorbeViaApplication.getInstance().koin.get<ParametersSerializer>().write(Intent(mContext, MetricActivity::class.java), arrayOf<Any>(request, this.request).toList()))
    }

    override fun openAddMetric(request: Metric) {
        mContext.startActivity(NorbeViaApplication.getInstance().koin.get<ParametersSerializer>().write(Intent(mContext, AddMetricActivity::class.java), arrayOf<Any>(request, this.request).toList()))
    }
}
