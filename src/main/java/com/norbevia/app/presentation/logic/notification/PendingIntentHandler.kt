package com.norbevia.app.presentation.logic.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.logic.notification.resolver.CommunityNotificationResolver

/**
 * Builds what a tap on a push notification opens: the post for a community push, otherwise the
 * splash screen with the push's fields as extras (numbers as Double, as the payload has them).
 */
class PendingIntentHandler(
    private val context: Context,
    private val communityNotificationResolver: CommunityNotificationResolver
) {

    /**
     * requestCode keeps intents apart. With FLAG_UPDATE_CURRENT, two notifications sharing a code
     * would share the later extras.
     */
    fun getPendingIntent(data: Map<String, String>, payload: Map<String, Any>, requestCode: Int): PendingIntent {
        // The check reads the text fields, while the resolver builds its intent from the typed
        // payload.
        val intent = if (communityNotificationResolver.isCommunityNotification(data)) {
            communityNotificationResolver.resolve(payload)
        } else {
            Intent(context, SplashScreenActivity::class.java).apply {
                // Doubles and Booleans keep their type. Everything else, including strings and
                // nested JSON, goes in as its text from data.
                payload.forEach { (key, value) ->
                    when (value) {
                        is Double -> putExtra(key, value)
                        is Boolean -> putExtra(key, value)
                        else -> putExtra(key, data[key])
                    }
                }
            }
        }
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK makes
        // the tap start a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        return PendingIntent.getActivity(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
