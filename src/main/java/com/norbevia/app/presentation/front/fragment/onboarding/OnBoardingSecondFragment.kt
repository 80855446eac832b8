/*
 * Shows a static onboarding page whose content comes entirely from the layout named by
 * fragmentLayout. The onCreated and onDestroying hooks do nothing.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentProgressBinding
import com.norbevia.app.domain.presentation.onboarding.OnBoardingInformativeView
import com.norbevia.app.presentation.front.base.BaseFragment

class OnBoardingSecondFragment : BaseFragment<FragmentProgressBinding>(), OnBoardingInformativeView {

    override val fragmentLayout: Int
        get() = R.layout.onboarding_second_fragment

    override fun onCreated() {

    }

    override fun onDestroying() {

    }

}
