/*
 * Shows the terms for connecting one third-party app and, when that app is already connected,
 * offers to disconnect it instead. The connected-app item comes from the launching intent, and any
 * OAuth redirect code comes from its data URI. Both are exposed to the presenter as lazy
 * properties. The presenter is subscribed in onCreated and unsubscribed in onDestroying, so it
 * works with this view only between those two callbacks. It calls presentAppAgreement,
 * presentConnected or hideContents to switch the screen between its states. The user's disconnect
 * request reaches it through the disconnectApp subject.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityAppAgreementBinding
import com.norbevia.app.domain.presentation.apps.AppAgreementPresenter
import com.norbevia.app.domain.presentation.apps.AppAgreementView
import com.norbevia.app.domain.structure.model.AppType
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class AppAgreementActivity : BaseActivity<ActivityAppAgreementBinding>(), AppAgreementView {

    private val presenter: AppAgreementPresenter by inject()
    /**
     * Emits the current app when the disconnect button is tapped; nothing is emitted while app is
     * null.
     */
    override val disconnectApp: PublishSubject<ConnectedAppItem> = PublishSubject.create()
    /**
     * Resolves ParametersSerializer straight from the Koin registry and deserializes a
     * ConnectedAppItem from this activity's intent on first access; the nullable cast yields null
     * when nothing was stored.
     */
    override val app: ConnectedAppItem? by lazy {
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(intent, ConnectedAppItem::class) as ConnectedAppItem?
    }
    /**
     * Read once, on first access, from the intent's data URI; it is null when the intent has no
     * data or the URI has no "code" query parameter.
     */
    override val redirectCode: String? by lazy { intent.data?.getQueryParameter("code") }

    override val activityLayout: Int = R.layout.activity_app_agreement

    override fun onCreated() {
        binding.toolbar.back.setOnClickListener { onBackPressed() }
        binding.toolbar.title.text = getString(R.string.connected_apps)
        // Set up the toolbar and listeners in the same callback that attaches the presenter, so
        // the screen is wired before the presenter drives it.
        presenter.subscribe(this)
        binding.agree.setOnClickListener { agree() }
        binding.doNotAgree.setOnClickListener { doNotAgree() }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    // Opens the authorization page of the selected app; anything other than MacrosFirst goes to Cronometer
    override fun agree() {
        CustomTabsIntent.Builder().build()
            .launchUrl(this,
                Uri.parse(
                    when {
                        // A stored value of "MacrosFirst" lowercases to "macrosfirst" and matches
                        // the enum constant's name; a null app or null app field compares as null
                        // and takes the else branch.
                        app?.app?.toLowerCase(Locale.ROOT) == AppType.macrosfirst.name ->
                            "https://integrations.macrosfirst.com/v1/dialog/oauth?client_id=YOUR_MACROSFIRST_CLIENT_ID&redirect_uri=norbevia://macrosfirst"
                        else ->
                            "https://www.cronometer.com/oauth/authorize?response_type=code&client_id=YOUR_CRONOMETER_CLIENT_ID&redirect_uri=norbevia://cronometer"
                    }
                ))
    }

    override fun doNotAgree() {
        finish()
    }

    override fun navigateToConnectedApps() {
        finish()
    }

    override fun presentAppAgreement() {
        binding.title.visibility = View.VISIBLE
        binding.description.visibility = View.VISIBLE

        val appName = getAppName()

        // With no app loaded, appName is "Cronometer", so both strings are formatted with that
        // name.
        binding.title.text = String.format(getString(R.string.agreement_title), appName)
        // The same name fills all three format arguments of the description string.
        binding.description.text =
            String.format(getString(R.string.agreement_description), appName, appName, appName)

        presentLogo()

        binding.agree.visibility = View.VISIBLE
        binding.disconnect.visibility = View.GONE
        binding.doNotAgree.visibility = View.VISIBLE
    }

    override fun presentConnected() {
        binding.title.visibility = View.VISIBLE
        binding.description.visibility = View.VISIBLE

        binding.title.text = String.format(getString(R.string.connected_title), getAppName())
        binding.description.text = getString(R.string.cronometer_connected_description)

        // INVISIBLE keeps the agree buttons' layout space, unlike GONE in presentAppAgreement, so
        // the disconnect button takes their place without shifting the layout.
        binding.agree.visibility = View.INVISIBLE
        binding.doNotAgree.visibility = View.INVISIBLE
        binding.disconnect.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE

        presentLogo()

        // Each call replaces the previous listener, so repeated presentConnected calls leave one
        // handler.
        binding.disconnect.setOnClickListener { app?.let(disconnectApp::onNext) }
    }

    private fun getAppName(): String {
        return app?.name ?: "Cronometer"
    }

    private fun presentLogo() {
        // Bypasses Picasso's memory and disk caches so the icon is fetched fresh on every present
        // call; without a URL the bundled logo is shown.
        if (app?.iconUrl != null) {
            Picasso.get().load(app?.iconUrl).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).into(
                    binding.icon)
        } else {
            binding.icon.setImageResource(R.drawable.cronometer_logo)
        }
    }

    /**
     * Hides the text and all three buttons but leaves the icon in whatever state it had.
     */
    override fun hideContents() {
        binding.title.visibility = View.GONE
        binding.description.visibility = View.GONE
        binding.agree.visibility = View.GONE
        binding.disconnect.visibility = View.GONE
        binding.doNotAgree.visibility = View.GONE
    }
}
