/*
 * Dialog whose two buttons are exposed as click Observables to HealthInfoPresenter. The presenter
 * is subscribed in onCreated and unsubscribed in onDestroying. In return, the presenter calls
 * openPlayStore with a package name.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentSamsungHealthInfoBinding
import com.norbevia.app.domain.presentation.terra.HealthInfoPresenter
import com.norbevia.app.domain.presentation.terra.HealthInfoView
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlin.Unit
import org.koin.android.ext.android.inject

class SamsungHealthInfoFragment : BaseDialogFragment<FragmentSamsungHealthInfoBinding>(), HealthInfoView {
    override val fragmentLayout: Int get() {
        return R.layout.fragment_samsung_health_info
    }

    private val presenter: HealthInfoPresenter by inject()

    override fun onCreated() {
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * Lazy, so binding is only touched when the presenter first reads the trigger.
     */
    override val healthInfoTrigger: Observable<Unit> by lazy {
        binding.samsungHealth.clicks()
    }
    override val healthPlatformTrigger: Observable<Unit> by lazy {
        binding.healthPlatform.clicks()
    }

    /**
     * Dismisses first, then tries the market: URI for the package. If no app handles that URI,
     * ActivityNotFoundException triggers the https store page for the same package id.
     */
    override fun openPlayStore(packageName: String) {
        dismiss()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (ex: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
