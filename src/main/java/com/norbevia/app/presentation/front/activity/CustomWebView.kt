/*
 * Hosts a sign-in web page in a WebView under a compact toolbar whose back action closes the
 * activity. A loading indicator is turned on before the page is requested and turned off by the
 * WebViewClient when a page finishes. Navigations to the app's own scheme are passed to the system
 * as a VIEW intent instead of being loaded in place.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentCustomWebViewBinding
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType

class CustomWebView: BaseActivity<FragmentCustomWebViewBinding>() {

    override val activityLayout: Int
        get() = R.layout.fragment_custom_web_view

    override fun onCreated() {

        // Stays on until onPageFinished below reports the first finished page.
        setLoading(true)

        binding.toolbarView.configure(
            ToolbarType.Compact,
            getString(R.string.macro_first_log_in),
            onBack = {
                finish()
            }
        )

        // The client is attached before loadUrl so that the redirect interception and the loading
        // callback both apply to the very first navigation.
        binding.termsAndConditionsWebView.webViewClient = object : WebViewClient() {
            // The custom-scheme redirect is handed to the app instead of loaded in the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                (request.url.scheme == "norbevia").also { if (it) startActivity(Intent(Intent.ACTION_VIEW, request.url)) }

            override fun onPageFinished(view: WebView?, url: String?) {
                setLoading(false)
            }
        }
        binding.termsAndConditionsWebView.visibility = View.VISIBLE
        // Enabled before loadUrl so the page's scripts run from the first load.
        binding.termsAndConditionsWebView.settings.javaScriptEnabled = true
        binding.termsAndConditionsWebView.loadUrl("https://integrations.macrosfirst.com/v1/dialog/oauth?client_id=YOUR_CLIENT_ID&redirect_uri=norbevia://macrosfirst")
    }

    override fun onDestroying() {

    }
}
