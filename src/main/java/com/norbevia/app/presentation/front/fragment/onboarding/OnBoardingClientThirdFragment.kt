/*
 * Shows the third client onboarding page. If the host activity is present, it places the icon of
 * another installed application into the logo view inside notificationContainer.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import android.graphics.drawable.Drawable
import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingClientThirdFragmentBinding
import com.norbevia.app.domain.presentation.onboarding.OnBoardingInformativeView
import com.norbevia.app.presentation.front.base.BaseFragment

class OnBoardingClientThirdFragment : BaseFragment<OnboardingClientThirdFragmentBinding>(), OnBoardingInformativeView {

    override val fragmentLayout: Int
        get() = R.layout.onboarding_client_third_fragment

    override fun onCreated() {
        // The icon is looked up by package name through the activity's PackageManager. When there
        // is no activity the result is null, and the layout's own logo stays in place.
        val applicationIcon: Drawable? = activity?.packageManager?.getApplicationIcon("com.norbevia.ascendagency")
        if (applicationIcon != null) {
            binding.notificationContainer.companyLogo.setImageDrawable(applicationIcon)
        }
    }

    override fun onDestroying() {

    }

}
