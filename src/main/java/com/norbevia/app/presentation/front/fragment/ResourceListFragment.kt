/*
 * Fragment that shows either a list of ListItem rows or a ResourceList in one RecyclerView, acting
 * as the ResourceListView for an injected presenter. Taps from both adapters are pushed into the
 * BehaviorSubjects it exposes as view triggers. onViewCreated sets the layout manager, subscribes
 * the presenter, then covers the list with a skeleton that both displayList overloads hide. Both
 * openResource overloads serialize a one-element request list into an Intent for
 * ResourceListActivity. The presenter is unsubscribed in onDestroying.
 */
package com.norbevia.app.presentation.front.fragment

import android.os.Bundle
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentResourcesBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.resource.ResourceListPresenter
import com.norbevia.app.domain.presentation.resource.ResourceListView
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.ResourceListActivity
import com.norbevia.app.presentation.front.adapter.FolderListAdapter
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton

import io.reactivex.subjects.BehaviorSubject

import org.koin.android.ext.android.inject

class ResourceListFragment : BaseFragment<FragmentResourcesBinding>(), ResourceListView {

    private val presenter: ResourceListPresenter by inject()

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a subscriber attached
     * later still receives the last click.
     */
    override val itemClickTrigger = BehaviorSubject.create<ListItem.DisclosureSubtitle>()
    override val disclosureItemTrigger = BehaviorSubject.create<ListItem.DisclosureItem>()
    override val resourceItemClickTrigger = BehaviorSubject.create<ResourceList.Item>()
    /**
     * Created with Unit as its default value, so every subscriber receives one emission as soon as
     * it subscribes, before any onNext call.
     */
    override val reloadTrigger = BehaviorSubject.createDefault(Unit)
    override val onTitleTrigger = BehaviorSubject.create<String>()
    override val presentResourceTrigger = BehaviorSubject.create<GetResourceListRequest.Type>()

    override fun presentWorkouts() {}

    /**
     * Lazy, so each adapter is built on first use; its callbacks forward straight to the matching
     * subject's onNext.
     */
    private val adapter by lazy {
        ListItemAdapter(
            onDisclosureSubtitleClick = itemClickTrigger::onNext,
            onDisclosureClick = disclosureItemTrigger::onNext
        )
    }

    private val resourcesAdapter by lazy {
        FolderListAdapter(resourceItemClickTrigger::onNext)
    }

    override val fragmentLayout: Int = R.layout.fragment_resources

    override fun onCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resourcesRecycler.layoutManager = LinearLayoutManager(requireContext())

        presenter.subscribe(this)

        // The corner radius applies to the skeleton masks drawn over the single placeholder row
        // given below.
        val skeletonConfig = SkeletonConfig.default(mContext).apply {
            this.maskCornerRadius = 20f
        }
        presentSkeleton(
            skeleton = binding.resourcesRecycler.applySkeleton(
                R.layout.resource_skeleton_item,
                1,
                skeletonConfig
            )
        )
    }

    override fun displayList(list: List<ListItem>) {
        hideSkeleton()
        // Both overloads share one RecyclerView, so the adapter is reassigned on every call to
        // match the kind of data being shown.
        binding.resourcesRecycler.adapter = adapter
        adapter.setItems(list)
    }

    override fun displayList(list: ResourceList) {
        hideSkeleton()
        binding.resourcesRecycler.adapter = resourcesAdapter
        // When items is null, resourcesAdapter keeps whatever items it already held.
        list.items?.let {
            resourcesAdapter.setItems(it)
        }
    }

    override fun openResource(item: ResourceList.Item) {
        // The tapped item is wrapped in a FOLDERS_RESOURCE request, giving the new activity a
        // one-element parameter list.
        val params = listOf(
            GetResourceListRequest(
                type = GetResourceListRequest.Type.FOLDERS_RESOURCE,
                list = item
            )
        )
        // The serializer is looked up from Koin on each call, not injected as a field.
        val serializer = NorbeViaApplication.instance.koin.get<ParametersSerializer>()
        mContext.startActivity(
            serializer.write(Intent(mContext, ResourceListActivity::class.java), params)
        )
    }

    override fun openResource(request: GetResourceListRequest) {
        val params = listOf(request)
        val serializer = NorbeViaApplication.instance.koin.get<ParametersSerializer>()
        mContext.startActivity(
            serializer.write(Intent(mContext, ResourceListActivity::class.java), params)
        )
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * Built once, on first access, as a FOLDERS_RESOURCE request with no list item.
     */
    override val request by lazy {
        GetResourceListRequest(GetResourceListRequest.Type.FOLDERS_RESOURCE)
    }

    override fun getTextContent(id: String): String {
        // getIdentifier returns 0 when no string resource matches the name, and getString(0) then
        // throws Resources.NotFoundException.
        return getString(resources.getIdentifier(id, "string", context?.packageName))
    }
}
