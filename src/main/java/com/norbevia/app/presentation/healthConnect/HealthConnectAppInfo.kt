package com.norbevia.app.presentation.healthConnect

import android.graphics.drawable.Drawable

/**
 * An installed app that can share data through Health Connect; the icon is null when it cannot be
 * loaded.
 */
data class HealthConnectAppInfo(
    val packageName: String,
    val appName: String,
    val icon: Drawable?
)
