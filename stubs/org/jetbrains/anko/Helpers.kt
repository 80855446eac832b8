// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons), which no registry reachable here serves; written from the app's calls.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Runs [f] on the main thread: at once when already there, otherwise posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
