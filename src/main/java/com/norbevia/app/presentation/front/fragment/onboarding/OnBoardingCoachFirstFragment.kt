/*
 * Shows a fixed coach onboarding page whose content comes entirely from the layout named by
 * fragmentLayout. Both lifecycle hooks are empty, so nothing is bound or released.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingCoachFirstFragmentBinding
import com.norbevia.app.domain.presentation.onboarding.OnBoardingInformativeView
import com.norbevia.app.presentation.front.base.BaseFragment

class OnBoardingCoachFirstFragment : BaseFragment<OnboardingCoachFirstFragmentBinding>(), OnBoardingInformativeView {

    override val fragmentLayout: Int
        get() = R.layout.onboarding_coach_first_fragment

    override fun onCreated() {

    }

    override fun onDestroying() {

    }

}
