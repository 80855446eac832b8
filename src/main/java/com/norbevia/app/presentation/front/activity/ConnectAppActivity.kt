package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityConnectedAppsBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.apps.ConnectedApp
import com.norbevia.app.domain.presentation.apps.ConnectedAppsPresenter
import com.norbevia.app.domain.presentation.apps.ConnectedAppsView
import com.norbevia.app.domain.structure.model.AppType
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.terra.TerraConnection
import com.norbevia.app.presentation.util.terra.TerraManager
import com.google.android.libraries.healthdata.HealthDataService
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The user's connected and available apps. Cronometer and MacrosFirst connect through their
 * agreement screen, every other app through the health data widget opened in a custom tab.
 * Connected Samsung Health opens its status screen; connecting it goes through Health Connect where
 * that is installed (its permissions, then the last week's data), through the health-data SDK on a
 * Samsung phone without it, and otherwise asks to install Health Connect. The widget and the MacrosFirst login come back to this
 * screen through a redirect whose query carries the connection (user_id, resource) or the code.
 */
class ConnectAppActivity : BaseActivity<ActivityConnectedAppsBinding>(), ConnectedAppsView {

    override val activityLayout: Int = R.layout.activity_connected_apps

    private val presenter: ConnectedAppsPresenter by inject()
    private val serializer: ParametersSerializer by inject()
    private val healthConnect: HealthConnectManager by inject()
    private val terraManager: TerraManager by inject()

    /** The answer to the Health Connect permissions: all of them granted makes the first connection. */
    private val healthPermissions = registerForActivityResult(PermissionController.createRequestPermissionResultContract()) {
        // Only a full grant sends data. With part of the permissions granted nothing is sent and
        // the list is not reloaded.
        if (it.containsAll(healthConnect.PERMISSIONS)) backFill()
    }

    private val adapter: ListItemAdapter by lazy {
        // Disclosure taps go into onItemClickTrigger, which the presenter listens to once
        // subscribe has run.
        ListItemAdapter(onDisclosureClick = onItemClickTrigger::onNext)
    }

    override val terraApiKey: String = "YOUR_TERRA_API_KEY"

    override val terraDevId: String = "YOUR_TERRA_DEV_ID"

    /**
     * The id of the user whose apps are shown; empty when the screen was opened without one.
     */
    override val userId: String by lazy { serializer.read(intent, String::class) ?: "" }

    /**
     * The connection the widget reported in the redirect that opened this screen.
     */
    override val connectedApp: ConnectedApp
        get() = connectedApp(intent)

    /**
     * The MacrosFirst code of the redirect that opened this screen; the text "null" without one.
     */
    override val userCode: String
        get() = userCode(intent)

    override val onItemClickTrigger: PublishSubject<ListItem.DisclosureItem> = PublishSubject.create()

    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    override val onAppConnected: PublishSubject<ConnectedApp> = PublishSubject.create()

    override val terraConnectTrigger: PublishSubject<ConnectedAppItem> = PublishSubject.create()

    override val onMacrosFirstConnect: PublishSubject<String> = PublishSubject.create()

    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.connected_apps), ::onBackPressed)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // The adapter is attached before the presenter subscribes, so the first list it presents
        // is shown.
        presenter.subscribe(this)
    }

    /**
     * Every return to the screen reloads the list, so apps connected elsewhere show at once.
     */
    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up apps connected in the custom tab, the agreement
        // screen or Health Connect.
        reloadTrigger.onNext(Unit)
    }

    /**
     * A redirect that reaches the screen while it is open is handed to the presenter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The connectedApp and userCode getters read the current intent, so it must be replaced
        // before they are used.
        setIntent(intent)
        // A redirect without user_id carries no widget connection and is not reported.
        connectedApp(intent).takeIf { it.userId != null }?.let(onAppConnected::onNext)
        // userCode turns a missing code into the text "null", so that text is what marks "no
        // code".
        userCode(intent).takeIf { it != "null" }?.let(onMacrosFirstConnect::onNext)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentApps(apps: List<ListItem>) {
        adapter.setItems(apps)
    }

    override fun presentConnectPage(url: String) {
        // A blank url opens nothing.
        if (url.isNotBlank()) {
            CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
        }
    }

    override fun connectToApp(item: ConnectedAppItem) {
        // Lowercasing with Locale.ROOT makes "Cronometer" match cronometer whatever the device
        // language is. The cases compare against the enum constant names as written.
        when (item.app.lowercase(Locale.ROOT)) {
            AppType.cronometer.name, AppType.macrosfirst.name -> open(AppAgreementActivity::class.java, item)
            // A connected Samsung Health shows its status, and an unconnected one starts the
            // connection.
            AppType.samsung.name -> if (item.connected) open(HealthConnectInfoActivity::class.java, item) else connectSamsungHealth()
            else -> terraConnectTrigger.onNext(item)
        }
    }

    override fun onConnect() {
        reloadTrigger.onNext(Unit)
    }

    /**
     * Resolves a string resource by its name; an unknown name has no resource and getString throws.
     */
    override fun getTextContent(id: String): String =
        getString(resources.getIdentifier(id, "string", packageName))

    private fun connectSamsungHealth() {
        when {
            healthConnect.isHealthConnectInstalled -> lifecycleScope.launch {
                // This is given the permission request to launch and backFill to run when the
                // permissions are already held.
                healthConnect.checkPermissionsAndRun(HealthConnectClient.getOrCreate(this@ConnectAppActivity), this@ConnectAppActivity,
                    { healthPermissions.launch(healthConnect.PERMISSIONS) }, ::backFill)
            }
            HealthDataService.isHealthDataApiSupported() ->
                terraManager.connect(userId, this, this, TerraConnection.SAMSUNG_HEALTH, { runOnUiThread { setLoading(it) } }) {
                    runOnUiThread { SamsungHealthInfoFragment().show(supportFragmentManager, "samsung_health") }
                }
            else -> HealthConnectInfoFragment().show(supportFragmentManager, "health_connect")
        }
    }

    /** Sends the last week's Health Connect data, then shows the list again. */
    private fun backFill() {
        lifecycleScope.launch {
            // The data is sent before the reload, so the list shows Samsung Health as connected.
            healthConnect.connected(this@ConnectAppActivity)
            onConnect()
        }
    }

    private fun open(screen: Class<*>, item: ConnectedAppItem) {
        // The item is the only serialized parameter the opened screen reads.
        startActivity(serializer.write(Intent(this, screen), listOf(item)))
    }

    private fun connectedApp(intent: Intent): ConnectedApp =
        ConnectedApp(intent.data?.getQueryParameter("user_id"), intent.data?.getQueryParameter("resource"))

    /**
     * The template turns a null query value into the text "null", never into an empty string.
     */
    private fun userCode(intent: Intent): String = "${intent.data?.getQueryParameter("code")}"
}
