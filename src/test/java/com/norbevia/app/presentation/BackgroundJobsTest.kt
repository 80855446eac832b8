/*
 * Covers what reaches the app while it runs, driven through Phone after logIn. CloudFivePush here
 * records the topics the app registers, and deliver hands it an intent as a push. Posted
 * notifications are read through the Robolectric notification shadow. The stored login is read and
 * overwritten through the Koin-resolved local get and save operations, letting tests force token
 * expiry. NewMessageNotificationHandler is also called directly with push data maps.
 */
package com.norbevia.app.presentation

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.cloudfiveapp.push.CloudFivePush
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.data.util.structure.request.SaveObjectRequest
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.SplashScreenActivity
import com.norbevia.app.presentation.logic.notification.handler.NewMessageNotificationHandler
import com.norbevia.app.presentation.logic.operation.GetNotificationsTopic
import com.norbevia.app.presentation.util.alarm.AlarmReceiver
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.math.BigInteger
import java.security.MessageDigest
import java.time.LocalDate

/**
 * What reaches the app from outside while it runs: pushes through the CloudFive stand-in, a login
 * that has expired, connectivity coming back and the alarm broadcast.
 */
class BackgroundJobsTest : JobTest() {

    /**
     * Getters, so each use reads the current application, notification shadow and Koin container.
     */
    private val application get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val koin get() = NorbeViaApplication.instance.koin

    @Test
    fun pushesUpdateTheBadgeAndOpenTheirDayAndTheTopicFollowsTheLogin() {
        val phone = logIn()
        val configuration = koin.get<GetConfiguration>()(Unit).blockingFirst()
        // The topic is derived from the configuration, and after login it must be the only
        // registered topic.
        val topic = GetNotificationsTopic()(configuration).blockingFirst()
        assertEquals(setOf(topic), CloudFivePush.registeredTopics)

        CloudFivePush.deliver(Intent().putExtra("alert", "Coach: well done").putExtra("data", """{"badge":"4"}"""))
        phone.settle()
        // texts() lists the Messages title followed by its badge, hence indexOf + 1 to read the
        // count the push set.
        assertEquals("4", phone.texts()[phone.texts().indexOf("Messages") + 1])

        val tomorrow = LocalDate.now().plusDays(1).toString()
        CloudFivePush.deliver(Intent().putExtra("alert", "A new task for tomorrow").putExtra("data", """{"date":"$tomorrow"}"""))
        // A push with a date posts a notification whose tap intent opens the splash screen;
        // starting that intent lands on tomorrow's single action.
        val tap = shadowOf(notifications.allNotifications.single { it.extras.getString("android.text") == "A new task for tomorrow" }.contentIntent)
        assertEquals(SplashScreenActivity::class.java.name, tap.savedIntent.component!!.className)
        phone.start(tap.savedIntent).until { "Actions 0/1" in texts() }
        assertTrue(phone.texts().containsAll(listOf("Actions 0/1", "Drink 2 L of water")))

        // Logging out clears every registered topic.
        phone.clickText("You").clickText("Log out").until { top is LoginActivity }
        assertTrue(CloudFivePush.registeredTopics.isEmpty())
    }

    @Test
    fun anExpiredLoginIsRefreshedOnceAndARefusedRefreshEndsAtLogin() {
        val phone = logIn()
        backend.expireAccessTokens()
        // An expirationTime of 0 marks the stored login expired, so the next call refreshes it
        // first.
        saveLogin(storedLogin().copy(expirationTime = 0))
        val seen = backend.requests().size
        phone.clickText("Drink 2 L of water").click("buttonPositive").until { "Actions 1/3" in texts() }
        val after = backend.requests().drop(seen)
        // Exactly one token POST, sent before the first task request, after which the stored login
        // is no longer expired.
        assertEquals(1, after.count { it == "POST /oauth/token" })
        assertTrue(after.indexOf("POST /oauth/token") < after.indexOfFirst { it.startsWith("PUT") || it.contains("task") })
        assertFalse(storedLogin().isExpired)

        // A refresh token the backend refuses ends the session at Login instead of retrying.
        saveLogin(storedLogin().copy(refreshToken = "revoked", expirationTime = 0))
        phone.clickText("Drink 2 L of water").click("buttonNegative").until { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
    }

    @Test
    fun connectivityComingBackReachesTheMainScreen() {
        val phone = logIn()
        var connected = 0
        // Counts the local "onConnected" broadcast: a DISCONNECTED change sends none, and a
        // CONNECTED change sends exactly one.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(application).registerReceiver(
            object : android.content.BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) { connected++ }
            }, android.content.IntentFilter("onConnected"))
        fun network(state: NetworkInfo.State) = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(
            ConnectivityManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
        application.sendBroadcast(network(NetworkInfo.State.DISCONNECTED))
        phone.settle()
        assertEquals(0, connected)
        application.sendBroadcast(network(NetworkInfo.State.CONNECTED))
        phone.settle()
        assertEquals(1, connected)
    }

    @Test
    fun theAlarmBroadcastShowsItsMessageOnTheAlarmChannel() {
        // The receiver must be declared in the manifest, since queryBroadcastReceivers finds
        // exactly one.
        val receiver = application.packageManager.queryBroadcastReceivers(Intent().setClass(application, AlarmReceiver::class.java), 0)
        assertEquals(1, receiver.size)
        AlarmReceiver().onReceive(application, Intent().putExtra("EXTRA_MESSAGE", "Time to stretch"))
        // An intent without EXTRA_MESSAGE posts nothing, so single() sees only the stretch
        // notification.
        AlarmReceiver().onReceive(application, Intent())
        val shown = notifications.allNotifications.single()
        assertEquals("alarm_id", shown.channelId)
        assertEquals("Time to stretch", shown.extras.getString("android.text"))
        assertTrue(notifications.notificationChannels.any { it.id == "alarm_id" })
    }

    @Test
    fun theTopicIsTheRolesHashAndEveryPushCountsTowardsTheBadge() {
        // The topic is "PRODUCTION/client-" plus the SHA-512 of "client-7" in hex, padded to 128
        // characters, for configuration id "7".
        val sha = BigInteger(1, MessageDigest.getInstance("SHA-512").digest("client-7".toByteArray())).toString(16).padStart(128, '0')
        assertEquals("PRODUCTION/client-$sha",
            GetNotificationsTopic()(Configuration("7", "", null, Configuration.Branding.DEFAULT)).blockingFirst())

        val counts = mutableListOf<Int>()
        NewMessageNotificationHandler.registerCountListener(object : NewMessageNotificationHandler.CountListener {
            override fun onNewCount(count: Int) { counts += count }
        })
        var news = 0
        fun listen(request: GetMessageListRequest) = NewMessageNotificationHandler.registerListener(object : NewMessageNotificationHandler.Listener {
            override val request = request
            override fun onNewMessage() { news++ }
        })
        val handler = NewMessageNotificationHandler()
        // handle returns false when no listener takes the push. A numeric badge still reaches the
        // count listener (3), while "many" is skipped.
        assertFalse(handler.handle(mapOf("badge" to "3")))
        assertFalse(handler.handle(mapOf("badge" to "many")))
        // A listener for thread 12 ignores 13 but takes 12, whose badge 1 is counted; a listener
        // with an empty thread id takes thread 99, giving counts [3, 1] and two new-message calls.
        listen(GetMessageListRequest.Coach(null, "12"))
        assertFalse(handler.handle(mapOf("chatThreadId" to "13")))
        assertTrue(handler.handle(mapOf("chatThreadId" to "12", "badge" to "1")))
        listen(GetMessageListRequest.Coach(null, ""))
        assertTrue(handler.handle(mapOf("chatThreadId" to "99")))
        // The listeners are registered on the companion, so they are removed here to keep them
        // from reaching later tests.
        NewMessageNotificationHandler.unregisterListener()
        NewMessageNotificationHandler.unregisterCountListener()
        assertEquals(listOf(3, 1), counts)
        assertEquals(2, news)
    }

    /**
     * value!! assumes a login is already stored, which logIn guarantees.
     */
    private fun storedLogin() = koin.get<LocalGetObject<LoginData>>()(GetObjectRequest(LoginData::class)).blockingFirst().value!!

    /**
     * blockingSubscribe waits for the save to finish before the next step reads or uses the login.
     */
    private fun saveLogin(login: LoginData) = koin.get<LocalSaveObject<Any>>()(SaveObjectRequest(login)).blockingSubscribe()
}
