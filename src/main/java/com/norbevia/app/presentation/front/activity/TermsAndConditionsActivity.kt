/*
 * Shows the terms of use in a WebView, passes accept-button clicks to a presenter, and routes the
 * user onward once acceptance is recorded. onCreated subscribes the presenter, shows loading until
 * the page finishes, then starts the load. onDestroying unsubscribes the presenter. When
 * presentMain runs, navigation happens inside the callback given to the terms preference, and
 * picks the main screen or onboarding from the client flag and the onboarding preference.
 */
package com.norbevia.app.presentation.front.activity

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentTermsAndConditionsBinding
import com.norbevia.app.domain.presentation.termsAndConditions.TermsAndConditionsPresenter
import com.norbevia.app.domain.presentation.termsAndConditions.TermsAndConditionsView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import com.norbevia.app.presentation.util.onboarding.TermsAndConditionsPreferences
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject
import kotlin.Unit

/**
 * TermsAndConditionsActivity shows the terms of use and lets the user accept them.
 */
class TermsAndConditionsActivity : BaseActivity<FragmentTermsAndConditionsBinding>(), TermsAndConditionsView {
    override val activityLayout: Int
        get() = R.layout.fragment_terms_and_conditions

    /**
     * The presenter
     */
    private val presenter: TermsAndConditionsPresenter by inject()

    /**
     * The preferences that declares if this pages has been
     * accepted and the user should not see it afterwards
     */
    private val termsAndConditionsPreferences: TermsAndConditionsPreferences by inject()

    /**
     * The [OnBoardingPreferences] that declares if you should be showed Onboarding screens again
     */
    private val onBoardingPreferences: OnBoardingPreferences by inject()

    /**
     * The stream is lazy, so the binding is only read on first access. Every later access returns
     * the same click stream of the accept button.
     */
    override val agreeTrigger: Observable<Unit> by lazy {
        binding.acceptTerms.clicks()
    }

    override fun presentMain() {
        // Everything below runs inside the callback passed to done, so navigation follows the
        // preference call rather than preceding it.
        termsAndConditionsPreferences.done {
            if (!NorbeViaApplication.getInstance().isClient()) {
                // Only the non-client path checks onboarding: true opens the main screen, false
                // opens onboarding.
                onBoardingPreferences.isOnBoardingDone { onBoardingDone ->
                    if (onBoardingDone) {
                        startActivity<MainActivity>()
                    } else {
                        startActivity<NorbeViaOnBoardingActivity>()
                    }
                }
            } else {
                startActivity<MainActivity>()
            }
            // Finishes this activity and those below it in the task, so Back cannot return to the
            // terms screen.
            finishAffinity()
        }
    }

    override fun onCreated() {
        presenter.subscribe(this)
        // Loading stays on until onPageFinished clears it. JavaScript is enabled before loadUrl,
        // so scripts can run from the first load.
        setLoading(true)
        binding.termsAndConditionsWebView.webViewClient = object: WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                setLoading(false)
            }
        }
        binding.termsAndConditionsWebView.visibility = View.VISIBLE
        binding.termsAndConditionsWebView.settings.javaScriptEnabled = true
        binding.termsAndConditionsWebView.loadUrl("https://app-vendor.example/terms-of-use/")
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }
}
