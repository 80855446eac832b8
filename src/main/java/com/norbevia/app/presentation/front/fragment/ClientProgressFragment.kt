/*
 * Shows a client's progress from the coach side. On creation it subscribes to an injected
 * presenter. When displayClientProgress is called, it adds a ProgressMainFragment configured by a
 * coach progress request, impersonated user type, streaks view and hidden header. The subscription
 * is released in onDestroying.
 */
package com.norbevia.app.presentation.front.fragment

import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentClientprogressBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ClientProgressPresenter
import com.norbevia.app.domain.presentation.task.ProgressClientView
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.util.extension.withExtras

import org.koin.android.ext.android.inject

class ClientProgressFragment : BaseFragment<FragmentClientprogressBinding>(), ProgressClientView {

    private val presenter by inject<ClientProgressPresenter>()

    override val fragmentLayout: Int = R.layout.fragment_clientprogress

    override fun onCreated() {
        presenter.subscribe(this)

        // The window is null when no activity is attached, and the back callback finishes the
        // hosting activity.
        binding.topBarView.configure(activity?.window) { activity?.finish() }
    }

    override fun displayClientProgress(clientId: String) {
        val request = GetProgressRequest.Coach(clientId)
        // Uses the parent fragmentManager, so nothing is added or committed when it is null.
        fragmentManager?.beginTransaction()?.also {
            val fragment = ProgressMainFragment().withExtras(
                    request, UserType.IMPERSONATED, ProgressViewType.STREAKS, ProgressHeader.HIDDEN)
            it.add(R.id.progressMainFragment, fragment)
        }?.commit()
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }
}
