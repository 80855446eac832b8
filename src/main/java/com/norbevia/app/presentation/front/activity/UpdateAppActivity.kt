/*
 * Asks the user to update the app. It shows the app's own icon, passes close and update-now button
 * clicks to a presenter, and carries out the presenter's close and open-store requests. The icon
 * is set before the presenter is subscribed in onCreated, and the presenter is unsubscribed in
 * onDestroying.
 */
package com.norbevia.app.presentation.front.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.norbevia.app.BuildConfig
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityAppUpdateBinding
import com.norbevia.app.domain.presentation.account.UpdateAppPresenter
import com.norbevia.app.domain.presentation.account.UpdateAppView
import com.norbevia.app.presentation.front.base.BaseActivity
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlin.Unit
import org.koin.android.ext.android.inject

/**
 * The activity for updating the application
 */
class UpdateAppActivity : BaseActivity<ActivityAppUpdateBinding>(), UpdateAppView {
    override val activityLayout: Int
        get() = R.layout.activity_app_update

    /**
     * The presenter for this view
     */
    private val presenter: UpdateAppPresenter by inject()

    /**
     * Both triggers are lazy, so the binding is read on first access rather than when the activity
     * is constructed.
     */
    override val closeTrigger: Observable<Unit> by lazy {
        binding.close.clicks()
    }

    override val updateNowTrigger: Observable<Unit> by lazy {
        binding.updateApp.clicks()
    }

    override fun onCreated() {
        showAppIcon()
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun close() {
        finish()
    }

    private fun showAppIcon() {
        binding.companyLogo.setImageDrawable(
            try {
                // Looks up the launcher icon of this app's own package. A NameNotFoundException is
                // rethrown unchanged.
                packageManager.getApplicationIcon(BuildConfig.APPLICATION_ID)
            } catch (sysPackage: PackageManager.NameNotFoundException) {
                throw sysPackage
            }
        )
    }

    override fun openPlayStore() {
        // Tries the market scheme first. If no activity can handle it, the
        // ActivityNotFoundException leads to the web store page for the same package id.
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}"))
            )
        } catch (unfortunately: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"))
            )
        }
    }
}
