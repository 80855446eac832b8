/*
 * A dialog fragment that tells the user to update the app from the Play Store. It subscribes to
 * its presenter when created and unsubscribes when destroyed. The presenter listens to clicks on
 * the update button and calls openPlayStore with a package name. The dialog is closed before the
 * store page is opened.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentHealthConnectBinding
import com.norbevia.app.domain.presentation.health.HealthConnectInfoPresenter
import com.norbevia.app.domain.presentation.health.HealthConnectInfoView
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.inject

class HealthConnectInfoFragment : BaseDialogFragment<FragmentHealthConnectBinding>(), HealthConnectInfoView {

    private val presenter: HealthConnectInfoPresenter by inject()

    override val fragmentLayout = R.layout.fragment_health_connect

    override fun onCreated() {
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * The click stream is built lazily from the binding, so the binding must exist before the
     * presenter first reads this trigger.
     */
    override val healthConnectInfoTrigger by lazy {
        binding.updateApp.clicks()
    }

    override fun openPlayStore(packageName: String) {
        dismiss()
        val uriString = "market://details?id=$packageName"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
        } catch (exception: ActivityNotFoundException) {
            // If no app handles the market scheme, the same package id is opened as a Play Store
            // web page through any browser.
            startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
