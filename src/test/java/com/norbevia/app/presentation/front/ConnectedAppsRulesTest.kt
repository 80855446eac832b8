/*
 * Checks four rules directly, without driving the app through its screens. Two mappers turn a
 * Gson-parsed nutrition list into a food log, totals and a target, and turn a status string into a
 * connected flag. Two redirect activities read query parameters from their launch intent.
 * HealthConnectManager back-fills the last days of steps. The back-fill test writes step records
 * into Health Connect and swaps the network send for an operation that records each request. It
 * then polls until the manager has sent every day and stored its sync time.
 */
package com.norbevia.app.presentation.front

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import com.google.gson.Gson
import com.norbevia.app.data.api.dto.model.NutritionSummaryListDTO
import com.norbevia.app.data.api.mapper.ConnectedAppMapper
import com.norbevia.app.data.api.mapper.NutritionSummaryMapper
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.apps.ConnectedApp
import com.norbevia.app.domain.structure.request.HealthConnectDataRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.AppAgreementActivity
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.base.BaseAndroidView
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Collections

/** The rules under nutrition and the connected apps: the food log, app states, redirect codes, the back-fill window. */
@RunWith(RobolectricTestRunner::class)
class ConnectedAppsRulesTest {

    @Test
    fun theFoodLogListsTheFirstDaysFoodsMealByMealWithItsMacrosAndTarget() {
        // The result holds two entries, and only the first is read: the second entry's kcal of
        // 9999 and its food Later must not appear, and the middle meal's null food list is skipped
        // without failing.
        val json = """{"result":[{"macro":{"protein":"48","fat":"21","total_carbs":"64","kcal":"640"},
            "member_nutrition_target":{"protein":"150","kcal":"2100"},
            "nutrition_summary_items":[{"nutrition_summary_foods":[{"name":"Oats","serving":"1 bowl"},{"name":"Milk","serving":"200 ml"}]},
              {"nutrition_summary_foods":null},{"nutrition_summary_foods":[{"name":"Rice","serving":"1 cup"}]}]},
            {"macro":{"kcal":"9999"},"nutrition_summary_items":[{"nutrition_summary_foods":[{"name":"Later"}]}]}]}"""
        val info = with(NutritionSummaryMapper()) { Gson().fromJson(json, NutritionSummaryListDTO::class.java).map() }
        assertEquals(listOf("Oats" to "1 bowl", "Milk" to "200 ml", "Rice" to "1 cup"), info.foodLog!!.map { it.name to it.serving })
        assertEquals(listOf("48", "21", "64", "640"), info.summary!!.let { listOf(it.protein, it.fat, it.totalCarbs, it.kcal) })
        // The target JSON has no fat, so that field maps to null rather than to a default.
        assertEquals(listOf("150", null, "2100"), info.target!!.let { listOf(it.protein, it.fat, it.kcal) })
        // A day without a log has no summary, so the macros show their placeholder.
        assertNull(with(NutritionSummaryMapper()) { Gson().fromJson("""{"result":[]}""", NutritionSummaryListDTO::class.java).map() }.summary)
    }

    @Test
    fun onlyTheStatusConnectedCountsAsConnected() {
        // The match is exact: lower-case "connected" and the empty string are both not connected.
        assertEquals(listOf(true, false, false, false), listOf("Connected", "Disconnected", "connected", "").map(ConnectedAppMapper()::checkConnectState))
    }

    @Test
    fun theRedirectsCarryTheCodeOrTheWidgetsUser() {
        // buildActivity(...).get() returns the instance with no lifecycle step run, so only the
        // intent's data URI is set when these values are read.
        fun <A : android.app.Activity> open(type: Class<A>, uri: String?) =
            Robolectric.buildActivity(type, Intent(Intent.ACTION_VIEW, uri?.let(Uri::parse))).get()
        assertEquals("c-1", open(AppAgreementActivity::class.java, "norbevia://cronometer?code=c-1").redirectCode)
        assertNull(open(AppAgreementActivity::class.java, null).redirectCode)
        assertEquals("m-2", open(ConnectAppActivity::class.java, "norbevia://macrosfirst?code=m-2").userCode)
        // Without a code the screen hands on the text "null", which the presenter skips.
        assertEquals("null", open(ConnectAppActivity::class.java, "norbevia://terra?user_id=u-3&resource=FITBIT").userCode)
        // Both query parameters of this link fill the ConnectedApp pair, and with no URI both stay
        // null.
        assertEquals(ConnectedApp("u-3", "FITBIT"), open(ConnectAppActivity::class.java, "norbevia://terra?user_id=u-3&resource=FITBIT").connectedApp)
        assertEquals(ConnectedApp(null, null), open(ConnectAppActivity::class.java, null).connectedApp)
    }

    @Test
    fun theBackFillSendsEachOfTheLastSevenDaysAndTodayThenMarksTheSync() {
        val app = RuntimeEnvironment.getApplication()
        // Runs before HealthConnectClient.getOrCreate below, so the client is created with Health
        // Connect in place.
        Phone.installHealthConnect()
        val today = LocalDate.now(ZoneOffset.UTC)
        // Today's record starts 30 seconds ago, so it falls between midnight and now, while
        // earlier days sit at noon UTC; each record lasts 60 seconds.
        fun steps(day: LocalDate, count: Long) = (if (day == today) Instant.now().minusSeconds(30) else day.atTime(12, 0).toInstant(ZoneOffset.UTC)).let {
            StepsRecord(it, ZoneOffset.UTC, it.plusSeconds(60), ZoneOffset.UTC, count, Metadata.autoRecorded(Device(type = Device.TYPE_PHONE)))
        }
        // Eight days back (800 steps) is outside the window; seven days back (700) and today (100)
        // are inside, so only those two counts should be sent.
        runBlocking { HealthConnectClient.getOrCreate(app).insertRecords(listOf(steps(today.minusDays(8), 800), steps(today.minusDays(7), 700), steps(today, 100))) }
        // Synchronised because send may be invoked off the test thread, while the test thread
        // reads the list as it polls.
        val sent = Collections.synchronizedList(mutableListOf<HealthConnectDataRequest>())
        val send = object : Operation<HealthConnectDataRequest, Unit> {
            // Each request is appended to sent, and the Observable emits Unit so the manager sees
            // the send as successful.
            override fun invoke(input: HealthConnectDataRequest) = Observable.fromCallable { sent += input; Unit }
        }
        val manager = HealthConnectManager(app, send, NorbeViaApplication.instance.koin.get(), NorbeViaApplication.instance.koin.get())

        runBlocking { manager.connected(BaseAndroidView().apply { setContext(app) }) }
        val prefs = app.getSharedPreferences("CoreSharedPreferences", Context.MODE_PRIVATE)
        // Polls at most 100 times at 50 ms, about 5 seconds, until eight requests and the sync key
        // are present; running out of time fails only in the assertions below.
        repeat(100) { if (sent.size < 8 || !prefs.contains("LAST_HEALTH_CONNECT_UPDATE")) Thread.sleep(50) }
        // Eight dates, from seven days back through today, each sent once; ISO date strings sort
        // chronologically, so send order does not matter.
        assertEquals((7 downTo 0).map { today.minusDays(it.toLong()).toString() }, sent.map { it.date }.sorted())
        // Days without records carry null steps, so the filter leaves just the two days with data,
        // and the day eight back was never sent.
        assertEquals(mapOf(today.minusDays(7).toString() to 700, today.toString() to 100), sent.filter { it.steps != null }.associate { it.date to it.steps })
        assertEquals(true, prefs.contains("LAST_HEALTH_CONNECT_UPDATE"))
    }
}
