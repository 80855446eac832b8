/*
 * Plays an animated GIF from the app's drawables on the third onboarding page, loading it into
 * actionsGif with Glide when the fragment is created.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingThirdFragmentBinding
import com.norbevia.app.domain.presentation.onboarding.OnBoardingInformativeView
import com.norbevia.app.presentation.front.base.BaseFragment

class OnBoardingThirdFragment : BaseFragment<OnboardingThirdFragmentBinding>(), OnBoardingInformativeView {

    override val fragmentLayout: Int
        get() = R.layout.onboarding_third_fragment

    override fun onCreated() {
        // Glide is tied to the view's context, so if the view is not yet available nothing is
        // loaded. fitCenter scales the GIF to fit inside the view while keeping its aspect ratio.
        view?.context?.let {
            Glide
                .with(it)
                .asGif()
                .load(R.drawable.coach_actions)
                .fitCenter()
                .into(binding.actionsGif)
        }
    }

    override fun onDestroying() {

    }
}
