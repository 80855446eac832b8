package com.norbevia.app.presentation.front.activity

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import com.norbevia.app.R
import com.norbevia.app.databinding.PrivacyPolicyBinding
import com.norbevia.app.presentation.front.base.BaseActivity

/**
 * The privacy policy, from the You menu: what the app keeps about the user and why, with a link to
 * the full policy on the web.
 */
class PrivacyPolicyActivity : BaseActivity<PrivacyPolicyBinding>() {

    override val activityLayout: Int = R.layout.privacy_policy

    override fun onCreated() {
        // The policy URL fills the format argument of the content text.
        binding.content.text = getString(R.string.privacy_policy_content, getString(R.string.privacy_policy_url))
        // Linkify turns that URL into a span, and the movement method lets taps on it open.
        Linkify.addLinks(binding.content, Linkify.WEB_URLS)
        binding.content.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroying() {
    }
}
