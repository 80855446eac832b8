package com.norbevia.app.presentation.front.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.norbevia.app.R

/**
 * What Health Connect opens when the person asks why the app reads their health data: the privacy
 * policy, in a custom tab.
 */
class HealthPermissionsRationaleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(getString(R.string.privacy_policy_url)))
        // Finishing at once leaves only the custom tab, so back returns to Health Connect rather
        // than to an empty screen.
        finish()
    }
}
