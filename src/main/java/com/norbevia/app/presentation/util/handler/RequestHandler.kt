/*
 * Handles a failed request by first checking connectivity: with no network or no internet it shows
 * a long toast saying so, and otherwise it records a non-null error in Crashlytics. A null error
 * while the device is online is ignored.
 */
package com.norbevia.app.presentation.util.handler

import android.content.Context
import android.widget.Toast
import com.norbevia.app.R
import com.norbevia.app.presentation.util.extension.isDeviceOnline
import com.norbevia.app.presentation.util.extension.isInternetAvailable
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class RequestHandler(val context: Context) {
    fun onRequestFail(error: Throwable?) {
        if (!context.isDeviceOnline() || !context.isInternetAvailable()) {
            Toast.makeText(context, context.getString(R.string.no_internet_available), Toast.LENGTH_LONG)
                    .show()
        } else error?.let { Firebase.crashlytics.recordException(error) }
    }
}
