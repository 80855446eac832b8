// Stand-in for CloudFive push (com.cloudfiveapp:push-android), which no registry reachable here serves; written from the app's calls.
package com.cloudfiveapp.push

import android.content.Intent

/** Receives each push message, as the Intent the push service delivered. */
interface PushMessageReceiver {
    fun onPushMessageReceived(intent: Intent)
}
