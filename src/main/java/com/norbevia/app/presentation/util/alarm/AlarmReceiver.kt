/*
 * Turns a broadcast carrying an "EXTRA_MESSAGE" string into a high-priority notification that uses
 * the app's own label as its title and channel name, and the app's icon as its small icon.
 */
package com.norbevia.app.presentation.util.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // A missing intent, message or context ends the call without posting anything.
            val message = intent.getStringExtra("EXTRA_MESSAGE") ?: return
            if (context != null) {
                val appIcon = context.applicationInfo.icon
                val appTitle = context.applicationInfo.loadLabel(context.packageManager).toString()

                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                lateinit var notification: NotificationCompat.Builder

                // Uses channel "alarm_id", made here: on newer Android versions nothing shows
                // unless that channel exists.
                notificationManager.createNotificationChannel(
                    NotificationChannel("alarm_id", appTitle, NotificationManager.IMPORTANCE_HIGH))
                // The vibrate pattern of five 1000 ms entries waits one second, then vibrates
                // twice for a second each with a one-second pause between them.
                notification = NotificationCompat.Builder(context, "alarm_id")
                    .setVibrate(LongArray(5) { 1000 })
                    .setSmallIcon(appIcon)
                    .setContentTitle(appTitle)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)

                // The fixed id 1 makes each alarm replace the previous notification rather than
                // stack beside it.
                notificationManager.notify(1, notification.build())
            }
        }
    }
}
