/*
 * Shows clients as a grouped list and acts as the view for ClientGroupedPresenter, which
 * subscribes to the four triggers exposed here: tab changes, reload requests, search text and item
 * clicks. The presenter answers through displayGroups, which fills the adapter and removes the
 * skeleton put up in onCreated. It also answers through openClientDisplay, which leaves this
 * screen for MainActivity. Reloads are pushed on resume while visible and whenever the fragment is
 * unhidden.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentClientgroupedBinding
import com.norbevia.app.domain.presentation.client.ClientGroupedPresenter
import com.norbevia.app.domain.presentation.client.ClientGroupedView
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListGrouped
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.NewClientActivity
import com.norbevia.app.presentation.front.adapter.ClientGroupedAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.tabChanges
import com.norbevia.app.presentation.util.extension.textChangesString
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ClientGroupedFragment : BaseFragment<FragmentClientgroupedBinding>(), ClientGroupedView {

    override val fragmentLayout: Int = R.layout.fragment_clientgrouped
    private val presenter: ClientGroupedPresenter by inject()

    // First tab groups clients by letter, second tab by group
    override val tabChangeTrigger: Observable<ClientListGrouped.Type> by lazy {
        // Only tab positions 0 and 1 are mapped, and any other position throws
        // IllegalArgumentException inside the stream. Because it is lazy, the binding is only read
        // when the trigger is first used.
        binding.tabs.tabChanges().map {
            when (it.position) {
                0 -> ClientListGrouped.Type.LETTER
                1 -> ClientListGrouped.Type.GROUP
                else -> throw IllegalArgumentException()
            }
        }
    }
    /**
     * A PublishSubject delivers only to current subscribers, so a reload emitted while the
     * presenter is unsubscribed is lost.
     */
    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()
    override val searchValueTrigger: Observable<String> by lazy {
        binding.inputSearch.textChangesString()
    }
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that attaches later first
     * receives the most recently clicked item.
     */
    override val clientClickTrigger: BehaviorSubject<ClientListItem> = BehaviorSubject.create()

    override fun onCreated() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ClientGroupedFragment.context)
            adapter = this@ClientGroupedFragment.adapter
        }

        presenter.subscribe(this)

        binding.toolbarView.configure(
            ToolbarType.Header,
            getString(R.string.client_title),
            null,
            {
                context?.let {
                    // The serializer comes from the application's Koin registry with an unnamed
                    // request, as in openClientDisplay.
                    val serializer = NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
                        InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                    )
                    // Opens the new-client screen with an empty parameter list.
                    it.startActivity(serializer.write(Intent(it, NewClientActivity::class.java), listOf<Any>()))
                }
            },
            R.drawable.icon_add
        )
        // Five placeholder rows of the group entry layout stay on screen until displayGroups runs.
        presentSkeleton(
            binding.recycler.applySkeleton(
                R.layout.item_client_grouped_entry,
                5,
                SkeletonConfig.default(mContext)
            )
        )
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden fragment skips this reload.
        // onHiddenChanged covers the moment it is shown again.
        if (isVisible) {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            reloadTrigger.onNext(Unit)
        }
    }


    /**
     * Each item click is forwarded into clientClickTrigger.
     */
    private val adapter: ClientGroupedAdapter by lazy { ClientGroupedAdapter(clientClickTrigger::onNext) }

    override fun displayGroups(groups: List<ClientListGrouped.ItemGroup>) {
        adapter.setItems(groups)
        hideSkeleton()
    }

    override fun openClientDisplay(request: Client) {
        // The current activity is finished first. MainActivity is then started with the client and
        // UserType.IMPERSONATED written into the intent by the same serializer that
        // ClientDataFragment uses to read a UserType.
        activity?.finish()
        val serializer = NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
        )
        mContext.startActivity(
            serializer.write(Intent(mContext, MainActivity::class.java), listOf(request, UserType.IMPERSONATED))
        )
    }
    
}
