/*
 * Collects a push's fields twice, as text for the handlers and typed for the tap intent. It then
 * lets the handler registry consume the push, and otherwise posts a high-priority notification
 * whose tap target comes from PendingIntentHandler. The id taken from the clock is both the
 * notification id and the pending intent's request code.
 */
package com.norbevia.app.presentation.logic.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.cloudfiveapp.push.PushMessageReceiver
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norbevia.app.R

/**
 * Receives CloudFive pushes. The push's fields are its string extras (`alert`, `message`, …)
 * together with those of the JSON object in its `data` extra. The registered handlers see each
 * push first; a push none of them consumed is shown as a notification.
 */
class CloudFivePushMessageReceiver(
    private val gson: Gson,
    private val context: Context,
    private val notificationHandlerRegistry: NotificationHandlerRegistry,
    private val pendingIntentHandler: PendingIntentHandler
) : PushMessageReceiver {

    override fun onPushMessageReceived(intent: Intent) {
        val extras = intent.extras
        // data keeps every field as text; payload keeps the same keys, but JSON values from the
        // data extra keep their Gson types for the tap intent's extras.
        val data = HashMap<String, String>()
        val payload = HashMap<String, Any>()
        // Only string extras are copied; extras of other types are dropped.
        extras?.keySet()?.forEach { key ->
            extras.getString(key)?.let {
                data[key] = it
                payload[key] = it
            }
        }
        // An unparsable data field is ignored. Fields inside it overwrite top-level extras of the
        // same name, and objects or arrays stay as JSON text in data.
        data[DATA]?.let { json ->
            runCatching { gson.fromJson(json, JsonObject::class.java) }.getOrNull()?.entrySet()?.forEach { (key, value) ->
                if (value.isJsonNull) return@forEach
                data[key] = if (value.isJsonPrimitive) value.asString else value.toString()
                // Numbers come out as Double, as the resolvers read them.
                payload[key] = gson.fromJson(value, Any::class.java)
            }
        }

        if (notificationHandlerRegistry.handle(data)) return

        // Without alert or message text nothing is shown, and alert wins when both are present.
        val text = data[ALERT] ?: data[MESSAGE] ?: return
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists leaves it unchanged, so this can run on every
        // push.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.profile_notifications_push), NotificationManager.IMPORTANCE_HIGH)
        )
        val id = System.currentTimeMillis().toInt()
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: R.drawable.ic_message_client)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntentHandler.getPendingIntent(data, payload, id))
            .build()
        notificationManager.notify(id, notification)
    }

    private companion object {
        const val CHANNEL = "push"
        const val ALERT = "alert"
        const val MESSAGE = "message"
        const val DATA = "data"
    }
}
