/*
 * Presents the consent and connected states for linking an external nutrition app. Agreeing opens
 * the provider's OAuth authorization page in a Custom Tab. The code query parameter of a launch
 * intent that carries the redirect URI is exposed as redirectCode. The presenter is subscribed in
 * onCreated and unsubscribed in onDestroying. It drives the screen through presentConnected,
 * hideContents and navigateToConnectedApps, and disconnectApp emits the current item when the
 * disconnect button is pressed.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityHealthConnectInfoBinding
import com.norbevia.app.domain.presentation.apps.AppAgreementPresenter
import com.norbevia.app.domain.presentation.apps.AppAgreementView
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.util.extension.getOptionalExtra
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class HealthConnectInfoActivity : BaseActivity<ActivityHealthConnectInfoBinding>(), AppAgreementView {
    override val activityLayout: Int
        get() = R.layout.activity_health_connect_info

    /**
     * Null when the activity is started without the item extra. In that case, presentConnected
     * falls back to a default name, and the disconnect button does nothing.
     */
    override val app: ConnectedAppItem? by lazy {
        intent.getOptionalExtra<ConnectedAppItem>()
    }

    // OAuth authorization code delivered through the redirect URI.
    override val redirectCode: String? by lazy {
        // Null when the intent carries no data URI or the URI has no code parameter.
        intent.data?.getQueryParameter("code")
    }

    override fun onCreated() {
        binding.toolbar.back.setOnClickListener { onBackPressed() }
        binding.toolbar.title.text = getString(R.string.connected_apps)

        presenter.subscribe(this)

        binding.agree.setOnClickListener {
            agree()
        }

        binding.doNotAgree.setOnClickListener {
            doNotAgree()
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun agree() {
        // Nothing in this activity observes the Custom Tab's page, so the authorization result can
        // only arrive through an intent carrying the redirect URI.
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(
            this,
            Uri.parse("https://www.cronometer.com/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=norbevia://cronometer")
        )
    }

    override fun doNotAgree() {
        finish()
    }

    /**
     * A PublishSubject does not replay, so disconnect clicks emitted while nothing is subscribed
     * are lost.
     */
    override val disconnectApp: PublishSubject<ConnectedAppItem> = PublishSubject.create()

    override fun presentAppAgreement() {

    }

    override fun presentConnected() {
        binding.title.visibility = View.VISIBLE
        binding.description.visibility = View.VISIBLE
        // Uses the item's app name when an item was passed, and otherwise the default name string,
        // formatted into the connected title.
        binding.title.text = String.format(getString(R.string.connected_title), app?.app ?: getString(
                        R.string.cronometer))
        binding.description.text = getString(R.string.health_connect_samsung_health_setup)

        // INVISIBLE rather than GONE keeps the buttons' space in the layout.
        binding.agree.visibility = View.INVISIBLE
        binding.doNotAgree.visibility = View.INVISIBLE

        binding.disconnect.visibility = View.VISIBLE
        binding.icon.visibility = View.GONE

        app?.iconUrl?.let {
            // Skips both the memory cache and the HTTP cache and stores nothing, so each call
            // fetches the icon again.
            Picasso.get().load(it).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).into(binding.icon)
        }

        binding.disconnect.setOnClickListener {
            app?.let {
                disconnectApp.onNext(it)
            }
        }

        // The setup instructions are shown as an animated GIF scaled with fitCenter.
        Glide
                .with(this)
                .asGif()
                .load(R.drawable.samsung_health_gif)
                .fitCenter()
                .into(binding.instructionsGif)
    }

    /**
     * Hides the texts and buttons, but leaves the icon and the instructions GIF as they are.
     */
    override fun hideContents() {
        binding.title.visibility = View.GONE
        binding.description.visibility = View.GONE
        binding.agree.visibility = View.GONE
        binding.disconnect.visibility = View.GONE
        binding.doNotAgree.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Like doNotAgree, this only finishes the activity.
     */
    override fun navigateToConnectedApps() {
        finish()
    }

    private val presenter: AppAgreementPresenter by inject()
}
