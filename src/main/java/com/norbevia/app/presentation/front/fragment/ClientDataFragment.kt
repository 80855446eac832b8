/*
 * Hosts the client data screen as a passive view. The presenter is subscribed in onCreated and
 * unsubscribed in onDestroying, and in between it calls one of the two present methods. The
 * impersonated path shows the top bar and embeds a DataFragment whose metric and album requests
 * are the Coach variants scoped to the given client's id. The client path shows a header toolbar
 * and embeds a DataFragment with the plain Client requests. userType reaches the presenter through
 * ClientDataView and is read lazily from the arguments.
 */
package com.norbevia.app.presentation.front.fragment

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentClientdataBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.data.ClientDataPresenter
import com.norbevia.app.domain.presentation.data.ClientDataView
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.withExtras
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ClientDataFragment : BaseFragment<FragmentClientdataBinding>(), ClientDataView {

    override val fragmentLayout: Int = R.layout.fragment_clientdata

    private val presenter: ClientDataPresenter by inject()

    // The user type is passed in the fragment arguments and decoded by the parameters serializer
    override val userType: UserType? by lazy {
        // Without arguments the result is null. The lookup runs once, on first access, and lazy
        // caches the value.
        arguments?.let {
            // The serializer is resolved straight from the application's Koin registry with an
            // unnamed request instead of through inject.
            NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            ).read(it, UserType::class)
        }
    }

    override fun onCreated() {
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentImpersonated(client: Client) {
        binding.topBarView.isVisible = true
        binding.toolbarView.isGone = true

        // The top bar's action finishes the whole hosting activity, not just this fragment.
        binding.topBarView.configure(activity?.window) { activity?.finish() }

        // This uses add, so each call puts another DataFragment into containerFragment.
        childFragmentManager.beginTransaction().apply {
            add(
                R.id.containerFragment,
                DataFragment().withExtras(
                    GetMetricListRequest.Coach(client.id),
                    GetAlbumListRequest.Coach(client.id)
                )
            )
            commit()
        }
    }

    override fun presentClientFragment() {
        binding.topBarView.isGone = true
        binding.toolbarView.isVisible = true

        binding.toolbarView.configure(
            ToolbarType.Header,
            getString(R.string.data_title)
        )

        childFragmentManager.beginTransaction().apply {
            add(
                R.id.containerFragment,
                DataFragment().withExtras(
                    GetMetricListRequest.Client,
                    GetAlbumListRequest.Client
                )
            )
            commit()
        }
    }
}
