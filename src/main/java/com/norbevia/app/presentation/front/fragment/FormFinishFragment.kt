/*
 * Tapping the home container finishes the hosting activity. If the fragment is no longer attached
 * to an activity, the tap does nothing.
 */
package com.norbevia.app.presentation.front.fragment

import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentFormFinishBinding
import com.norbevia.app.presentation.front.base.BaseFragment

class FormFinishFragment : BaseFragment<FragmentFormFinishBinding>() {
    override val fragmentLayout: Int get() {
        return R.layout.fragment_form_finish
    }

    override fun onCreated() {
        binding.homeContainer.setOnClickListener {
            activity?.finish()
        }

    }

    override fun onDestroying() {
    }
}
