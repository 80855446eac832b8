/*
 * Hosts a metric list page and an album list page in one container, and switches between them as
 * the tab bar changes. The fragment's arguments bundle is decoded twice, once into each request
 * type, and each result is attached to its page. onCreated adds both pages in a single
 * transaction. After that, each tab change hides every other page and shows the chosen one.
 */
package com.norbevia.app.presentation.front.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentDataBinding
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.addTabChangedListener
import com.norbevia.app.presentation.util.extension.withExtras
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

// Reads a request object of type T from the bundle using the injected ParametersSerializer.
private inline fun <reified T : Any> Bundle?.readExtras(): T? =
    this?.let {
        // The serializer is taken straight from the application's Koin registry, so this helper
        // needs no fragment scope. A null bundle returns null before that lookup happens.
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(it, T::class)
    }

class DataFragment : BaseFragment<FragmentDataBinding>() {
    /**
     * Keys are tab positions. The map is built on first access, in onCreated, and throws if the
     * fragment has no arguments or either request cannot be read from them.
     */
    private val tabFragments: Map<Int, Fragment> by lazy {
        mapOf(
            0 to MetricListFragment().withExtras(
                arguments!!.readExtras<GetMetricListRequest>() ?: throw NoSuchElementException()
            ),
            1 to AlbumListFragment().withExtras(
                arguments!!.readExtras<GetAlbumListRequest>() ?: throw NoSuchElementException()
            )
        )
    }

    override val fragmentLayout: Int get() {
        return R.layout.fragment_data
    }

    override fun onCreated() {
        // Add all tab fragments to the container.
        childFragmentManager.beginTransaction().apply {
            tabFragments.values.forEach { tabFragment ->
                add(R.id.containerFragment, tabFragment)
            }
        }.commit()
        // Update fragment container when tab changed.
        binding.tabs.addTabChangedListener { tab ->
            tabFragments[tab.position]?.run {
                // Positions missing from the map are ignored. For example, position 1 hides the
                // metric page and shows the album page.
                this@DataFragment.childFragmentManager.beginTransaction().apply {
                    tabFragments.values.filter {
                        this@run != it
                    }.forEach {
                        hide(it)
                    }
                    show(this@run)
                }.commit()
            }
        }
    }

    override fun onDestroying() {
    }
}
