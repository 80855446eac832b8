/*
 * Shows a fixed onboarding page whose content comes entirely from the layout named by
 * fragmentLayout. Both BaseFragment hooks are empty, so nothing is bound on creation and nothing
 * is released on destruction.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingClientFirstFragmentBinding
import com.norbevia.app.domain.presentation.onboarding.OnBoardingInformativeView
import com.norbevia.app.presentation.front.base.BaseFragment

class OnBoardingClientFirstFragment : BaseFragment<OnboardingClientFirstFragmentBinding>(), OnBoardingInformativeView {

    override val fragmentLayout: Int
        get() = R.layout.onboarding_client_first_fragment

    override fun onCreated() {

    }

    override fun onDestroying() {

    }

}
