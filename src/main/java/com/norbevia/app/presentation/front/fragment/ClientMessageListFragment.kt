/*
 * Places a message list into this screen's container when the fragment is created, passing the
 * Client request as extras so the list loads the client's messages, then sets the toolbar to a
 * header titled with the messages string.
 */
package com.norbevia.app.presentation.front.fragment

import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentClientmessagelistBinding
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.extension.withExtras

class ClientMessageListFragment : BaseFragment<FragmentClientmessagelistBinding>() {

    override val fragmentLayout: Int = R.layout.fragment_clientmessagelist

    override fun onCreated() {

        // The child fragment manager ties the nested list to this fragment's lifecycle rather than
        // the activity's.
        childFragmentManager.beginTransaction().also {
            it.add(R.id.containerFragment,
                    MessageListFragment().withExtras(GetMessageListRequest.Client))
        }.commit()

        binding.toolbarView.configure(ToolbarType.Header, getString(R.string.navbar_messages))
    }

    override fun onDestroying() {}
}
