/*
 * Tests the You tab's nutrition screens and the connected apps screens: each test drives a Phone,
 * then reads the user's connectedApps list or metrics from the backend. Health records are put in
 * beforehand, through the Health Connect client or the health-data SDK client in the same process,
 * so the app's sync finds them. Connections that go through an outside sign-in are finished by
 * opening the redirect link with a code, and install prompts are checked through the intents that
 * leave the app (outside).
 */
package com.norbevia.app.presentation.front

import android.content.Context
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.libraries.healthdata.HealthDataService
import com.google.android.libraries.healthdata.data.InsertDataRequest
import com.google.android.libraries.healthdata.data.IntervalData
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import org.robolectric.shadows.ShadowBuild
import java.util.concurrent.TimeUnit
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import com.norbevia.app.presentation.front.activity.AppAgreementActivity
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.activity.HealthConnectInfoActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Nutrition and the connected apps from the You tab against the stand-in backend: the day's macros and
 * food log, connecting through the health-data widget, Cronometer and MacrosFirst through their
 * sign-in redirects, Samsung Health through Health Connect (permissions, then the last week) or on a
 * Samsung phone through the health-data SDK, its status screen and disconnect, and the install prompts.
 */
class ConnectedAppsJobsTest : JobTest() {

    @Test
    fun theDaysMacrosAndFoodLogShow() {
        // Joining the texts finds the day's target even when the number is part of a longer
        // string.
        val phone = logIn().clickText("You").clickText("Nutrition").until { "2100" in texts().joinToString() }
        assertTrue(phone.screen(), phone.texts().joinToString().contains("640"))
        phone.clickText("Food log").until { "Protein smoothie" in texts() }
        assertTrue(phone.texts().containsAll(listOf("FOOD", "AMOUNT", "Protein smoothie", "500 ml", "Banana")))
    }

    @Test
    fun withoutANutritionAppNutritionAsksToConnectOneThroughTheWidget() {
        // User 3 has no nutrition app connected, so the screen shows the connect button.
        val phone = logIn("jordan@norbevia.example", "Jordan-Pass-1").clickText("You").clickText("Nutrition")
            .until { has("connectNutritionData") }
        // A non-empty outside means an intent has left the app for the widget.
        phone.click("connectNutritionData").until { "Fitbit" in texts() }.clickText("Fitbit").until { outside.isNotEmpty() }
        phone.browse()
            .until { "Connected apps" in texts() && texts().indexOf("Fitbit") < texts().indexOf("Available apps") }
        assertEquals(listOf("FITBIT"), apps(3))
        phone.back().back().until { has("tabs") }
        assertTrue(phone.has("tabs") && !phone.has("connectNutritionData"))
    }

    @Test
    fun cronometerAndMacrosFirstConnectWithTheirSignInCodeAndDisconnect() {
        // User 2 starts with this app connected, and disconnecting removes it from the stored
        // list.
        val phone = logIn().clickText("You").clickText("Connected apps").clickText("Cronometer").click("disconnect")
            .until { top is ConnectAppActivity && "cronometer" !in apps(2) }
        phone.clickText("Cronometer").click("agree")
        // The outgoing sign-in intent carries a redirect_uri back into the app's own scheme.
        assertTrue(phone.outside.last().data.toString().endsWith("redirect_uri=norbevia://cronometer"))
        // Opening the redirect with a code completes the connection.
        phone.openLink("norbevia://cronometer?code=c-123").until { "Cronometer is connected" in texts() }
        assertTrue("cronometer" in apps(2))

        phone.back().back().clickText("MacrosFirst").click("agree")
        // The redirect is taken from the outgoing intent, so the test follows whatever URI the app
        // asks for.
        val back = Uri.parse(phone.outside.last().data.toString()).getQueryParameter("redirect_uri")
        phone.openLink("$back?code=m-456").until { "macrosfirst" in apps(2) }
        assertTrue(phone.top is ConnectAppActivity)
    }

    @Test
    fun theFirstHealthConnectConnectionAsksPermissionAndSendsTheLastWeek() {
        val app = RuntimeEnvironment.getApplication()
        Phone.installHealthConnect()
        // Midnight UTC six days back plus 36000 s, i.e. 10:00, so walks at 10:00–10:10 and
        // 11:00–11:10 fall on one day within the last week.
        val sixDaysAgo = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(6, ChronoUnit.DAYS).plusSeconds(36000)
        runBlocking {
            // Two walks on one day: the day's steps are their sum.
            HealthConnectClient.getOrCreate(app).insertRecords(listOf(StepsRecord(sixDaysAgo, ZoneOffset.UTC, sixDaysAgo.plusSeconds(600),
                ZoneOffset.UTC, 4321, Metadata.autoRecorded(Device(type = Device.TYPE_PHONE))),
                StepsRecord(sixDaysAgo.plusSeconds(3600), ZoneOffset.UTC, sixDaysAgo.plusSeconds(4200),
                ZoneOffset.UTC, 1000, Metadata.autoRecorded(Device(type = Device.TYPE_PHONE)))))
        }

        // permissions(true) grants what the app asks for.
        val phone = logIn().clickText("You").clickText("Connected apps").clickText("Samsung Health").permissions(true)
            .until { "samsung" in apps(2) }
        // The preference key appears once a sync has run, so the metrics are read only after it.
        phone.until { app.getSharedPreferences("CoreSharedPreferences", Context.MODE_PRIVATE).contains("LAST_HEALTH_CONNECT_UPDATE") }
        val steps = backend.items("metrics", "ownerId", 2).single { it["name"].asString == "Steps" }.getAsJsonArray("measurements")
            .map { it.asJsonObject }.filter { it["source"]?.asString == "Samsung" }.map { it["value"].asDouble }
        // 4321 + 1000 steps on the one day give 5321.
        assertEquals(listOf(5321.0), steps)

        phone.back().clickText("Connected apps").clickText("Samsung Health").until { top is HealthConnectInfoActivity }
        assertTrue("samsung is connected" in phone.texts())
        phone.click("disconnect").until { top is ConnectAppActivity && "samsung" !in apps(2) }
    }

    @Test
    fun withoutHealthConnectSamsungHealthAsksToInstallItOrOnASamsungPhoneTheSamsungApps() {
        // Without Health Connect installed, updateApp opens its store listing.
        val phone = logIn().clickText("You").clickText("Connected apps").clickText("Samsung Health").click("updateApp")
        assertEquals("market://details?id=com.google.android.apps.healthdata", phone.outside.last().data.toString())
        // With the manufacturer changed, the same screen offers the vendor's own app instead.
        ShadowBuild.setManufacturer("samsung")
        phone.clickText("Samsung Health").click("samsungHealth")
        assertEquals("market://details?id=com.sec.android.app.shealth", phone.outside.last().data.toString())
    }

    @Test
    fun onASamsungPhoneWithoutHealthConnectTheSdkConnectsSamsungHealthAndSendsTheLastDays() {
        val app = RuntimeEnvironment.getApplication()
        Phone.samsung()
        // The executor discards its tasks, so enqueued work never runs during the test.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
        val samsung = HealthDataService.getClient(app)
        val yesterday = Instant.now().minus(1, ChronoUnit.DAYS)
        // get waits up to five seconds for the insert to finish.
        samsung.insertData(InsertDataRequest.builder().addIntervalData(IntervalData.builder(IntervalDataTypes.STEPS)
            .setStartTime(yesterday).setEndTime(yesterday.plusSeconds(600)).setLongValue(900).build()).build()).get(5, TimeUnit.SECONDS)

        val phone = logIn().clickText("You").clickText("Connected apps").clickText("Samsung Health")
            .until { backend.terraUser("samsung-phone")?.has("last_daily") == true }
        // last_daily may be one object or an array, so both become a list.
        val days = backend.terraUser("samsung-phone")!!["last_daily"].let { if (it.isJsonArray) it.asJsonArray.toList() else listOf(it) }
        // The process keeps one health-platform stand-in, so records other classes inserted may be sent too.
        assertTrue(days.sumOf { it.asJsonObject["steps"]?.asLong ?: 0L } >= 900L)
        // Samsung's permission screen: the person allows what the SDK asks.
        phone.permissions(true).until { top is ConnectAppActivity }
        // Returning from the permission screen shows the app as connected, listed above the
        // available ones.
        phone.until { "samsung" in apps(2) && "Samsung Health" in texts() }
        assertTrue(phone.texts().indexOf("Samsung Health") < phone.texts().indexOf("Available apps"))
        phone.clickText("Samsung Health").click("disconnect").until { "samsung" !in apps(2) }
    }

    /**
     * Reads the given user's connectedApps names from the backend's stored user.
     */
    private fun apps(user: Int) = backend.items("users", "id", user).single().getAsJsonArray("connectedApps").map { it.asString }
}
