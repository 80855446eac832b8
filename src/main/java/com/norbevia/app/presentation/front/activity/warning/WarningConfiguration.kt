package com.norbevia.app.presentation.front.activity.warning

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What WarningActivity shows for one [WarningActivity.Type], registered in Koin under the type's
 * name.
 */
interface WarningConfiguration {
    @get:DrawableRes
    val icon: Int

    @get:StringRes
    val title: Int

    @get:StringRes
    val description: Int

    /**
     * Label of the action button.
     */
    @get:StringRes
    val action: Int

    /**
     * Label of the close button; null hides it.
     */
    @get:StringRes
    val close: Int?

    fun onAction()

    /**
     * @return Whether the warning may be left with back or the close button.
     */
    fun onClose(): Boolean
}

/**
 * Opens the store page of the given package, in the store app or else in the browser. The
 * configurations hold the application context, hence the new task.
 */
internal fun Context.openStorePage(packageName: String) {
    // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a non-activity context throws.
    val open = { uri: String ->
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    try {
        // The market scheme is handled by the store app when one is installed. Without one,
        // ActivityNotFoundException is thrown.
        open("market://details?id=$packageName")
    } catch (exception: ActivityNotFoundException) {
        // The web page is the fallback when no app takes the market link.
        open("https://play.google.com/store/apps/details?id=$packageName")
    }
}
