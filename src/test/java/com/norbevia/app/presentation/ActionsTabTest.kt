/*
 * Exercises the Actions tab after logIn and reads the backend's stored records through
 * backend.items to confirm that status changes persist. Besides the UI flows it calls
 * TaskStatusMapper, UpdateTask and HealthConnectParser directly. For the sync test, Health Connect
 * records are inserted and the last-sync time is written to shared preferences before login, so
 * the tab picks them up when it opens. calendarCell finds a day's cell in the calendar dialog by
 * its position on screen, and scrollDown brings the list's lower items into view before they are
 * clicked.
 */
package com.norbevia.app.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.health.connect.client.HealthConnectClient
import androidx.recyclerview.widget.RecyclerView
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import com.github.kittinunf.fuel.core.FuelManager
import com.google.gson.Gson
import com.norbevia.app.data.api.http.RemoteHttpClient
import com.norbevia.app.data.api.mapper.TaskStatusMapper
import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.UpdateTaskRequest
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import com.norbevia.app.presentation.front.dialog.ShareDialog
import com.norbevia.app.presentation.healthConnect.HealthConnectParser
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * The Actions tab (the first tab after log-in) against the stand-in backend: the day's tasks with the
 * day strip and calendar, marking an action done and undone, the check-off reminder, the streak
 * dialog and its shared image, and the Health Connect sync when the tab opens.
 */
class ActionsTabTest : JobTest() {

    /**
     * "Actions x/y" reads done/total. Today starts at 0/3 with the badge at 3; tomorrow has one
     * action, and clicking it opens no Done/Not done choice.
     */
    @Test
    fun theDayStripAndTheCalendarShowEachDaysTasks() {
        val phone = logIn()
        assertTrue(phone.texts().containsAll(listOf("Actions 0/3", "Drink 2 L of water", "Upper Body Strength", "3 days in a row")))
        assertEquals("3", (phone.find("badgeValue") as TextView).text)

        // A later day's actions can't be marked yet.
        phone.click("nextDate").clickText("Drink 2 L of water")
        assertTrue(phone.texts().containsAll(listOf("Actions 0/1", "Drink 2 L of water")))
        assertFalse("Upper Body Strength" in phone.texts() || "Done" in phone.texts())

        // The calendar reaches two weeks ahead.
        phone.click("previousDate").click("currentDate")
        // 15 days ahead may not be drawn in the grid, hence ?.let; if it is drawn it must not be
        // clickable, while 2 days ahead is clickable.
        calendarCell(LocalDate.now().plusDays(15))?.let { assertFalse(it.isClickable) }
        calendarCell(LocalDate.now().plusDays(2))!!.performClick()
        // settle lets the cell click take effect before the confirm button is pressed.
        phone.settle().click("buttonConfirm")
        assertTrue(phone.screen(), phone.texts().containsAll(listOf("Lower Body Power", "Actions 0/1", "Walk 8,000 steps")))
    }

    /**
     * Mapping is case-sensitive, so "done" maps to UNKNOWN just like "PENDING"; UpdateTask refuses
     * UNKNOWN with IllegalArgumentException, thrown straight from invoke.
     */
    @Test
    fun taskStatusesMapFromTheApiAndOnlyDoneOrUndoneAreSent() {
        with(TaskStatusMapper()) {
            assertEquals(listOf(TaskStatus.DONE, TaskStatus.UNDONE, TaskStatus.UNKNOWN, TaskStatus.UNKNOWN),
                listOf("DONE", "UNDONE", "done", "PENDING").map { it.map() })
        }
        val update = UpdateTask(RemoteHttpClient(FuelManager(), Gson()))
        assertThrows(IllegalArgumentException::class.java) {
            update(UpdateTaskRequest.Client(listOf(UpdateTaskRequest.Item("5017", TaskStatus.UNKNOWN))))
        }
    }

    @Test
    fun theParserGivesTheUtcDayAndTheSecondsAsleep() {
        val parser = HealthConnectParser()
        // 23:30Z still gives 2000-01-01, so the day is taken in UTC rather than local time.
        assertEquals("2000-01-01", parser.getDate("2000-01-01T23:30:00Z"))
        val night = Instant.parse("2000-01-01T22:00:00Z")
        fun sleep(vararg stages: SleepSessionRecord.Stage) =
            SleepSessionRecord(night, ZoneOffset.UTC, night.plusSeconds(28800), ZoneOffset.UTC, metadata = metadata, stages = stages.toList())
        fun stage(from: Long, to: Long, type: Int) = SleepSessionRecord.Stage(night.plusSeconds(from), night.plusSeconds(to), type)

        // No record gives 0. A session with no stages counts its whole span: 22:00 to 06:00 is
        // 28800 s.
        assertEquals(0L, parser.getSleepTime(null))
        assertEquals(28800L, parser.getSleepTime(sleep()))
        // With stages, only non-awake stages count: light 3600 + deep 7200 = 10800, while the 1800
        // s awake stage is left out.
        assertEquals(10800L, parser.getSleepTime(sleep(stage(0, 3600, SleepSessionRecord.STAGE_TYPE_LIGHT),
            stage(3600, 5400, SleepSessionRecord.STAGE_TYPE_AWAKE), stage(5400, 12600, SleepSessionRecord.STAGE_TYPE_DEEP))))
    }

    /**
     * Moving a day forward and back reloads the list, so 1/3 after the reload shows the status was
     * saved; the badge drops from 3 to 2 and the backend's task 5017 reads DONE, then UNDONE after
     * Not done.
     */
    @Test
    fun anActionMarkedDoneThenUndoneKeepsItsStatusAcrossReloads() {
        val phone = logIn().clickText("Drink 2 L of water")
        assertTrue(phone.texts().containsAll(listOf("Done", "Not done")))

        phone.click("buttonPositive").click("nextDate").click("previousDate").until { "Actions 1/3" in texts() }
        assertTrue("Actions 1/3" in phone.texts())
        assertEquals("2", (phone.find("badgeValue") as TextView).text)
        assertEquals("DONE", task("5017"))

        phone.clickText("Drink 2 L of water").click("buttonNegative").click("nextDate").click("previousDate")
            .until { "Actions 0/3" in texts() }
        assertTrue("Actions 0/3" in phone.texts())
        assertEquals("UNDONE", task("5017"))
    }

    /**
     * This account has an unmarked task and an unmarked workout yesterday, so the reminder opens
     * after terms; one submit must mark task 5104 DONE and workout 3101 complete.
     */
    @Test
    fun theReminderChecksOffYesterdaysTaskAndWorkoutAtOnce() {
        val phone = Phone().launch().type("inputEmail", "jordan@norbevia.example").type("inputPassword", "Jordan-Pass-1")
            .click("submit").until { has("acceptTerms") }.click("acceptTerms").until { top is TaskReminderActivity }
        phone.activity<TaskReminderActivity>()
        assertTrue(phone.texts().containsAll(listOf("Get 8 hours of sleep", "Conditioning Circuit")))

        phone.clickText("Get 8 hours of sleep").clickText("Conditioning Circuit").click("buttonSubmit")
            .until { top !is TaskReminderActivity }
        assertFalse(phone.top is TaskReminderActivity)
        assertEquals("DONE", task("5104"))
        assertEquals("true", backend.items("workouts", "id", 3101).single()["complete"].asString)
    }

    /**
     * Each Done raises the count by one, and marking the third of today's three opens the
     * ShareDialog with streak 3; scrollDown first keeps the lower items reachable.
     */
    @Test
    fun doingTodaysLastActionShowsTheStreakWhoseImageIsShared() {
        val phone = logIn()
        val actions = listOf("Drink 2 L of water", "Walk 8,000 steps", "Get 8 hours of sleep")
        actions.forEachIndexed { i, it -> phone.scrollDown().clickText(it).click("buttonPositive").until { "Actions ${i + 1}/3" in texts() } }
        phone.until { ShadowDialog.getLatestDialog() is ShareDialog }
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog)
        assertTrue(phone.texts().containsAll(listOf("Current streak", "3")))

        // Share sends a chooser that wraps an image/jpg intent carrying a stream URI.
        phone.click("share").until { outside.lastOrNull()?.action == Intent.ACTION_CHOOSER }
        val chooser = phone.outside.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpg", shared.type)
        assertTrue(shared.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)

        // Marks all three Not done again, leaving today's actions as they started.
        actions.forEach { phone.scrollDown().clickText(it).click("buttonNegative") }
    }

    @Test
    fun openingTheTabSendsTheHealthConnectRecordsSinceTheLastSync() {
        val app = RuntimeEnvironment.getApplication()
        Phone.installHealthConnect()
        // yesterday is the start of today in UTC minus one day: 6400 steps from 10:00 to 11:00, a
        // 9999-step record five days before today, 72.456 kg at 07:00 and two heart-rate samples.
        val yesterday = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS)
        insert(
            StepsRecord(yesterday.plusSeconds(36000), ZoneOffset.UTC, yesterday.plusSeconds(39600), ZoneOffset.UTC, 6400, metadata),
            StepsRecord(yesterday.minus(4, ChronoUnit.DAYS), ZoneOffset.UTC, yesterday.minus(4, ChronoUnit.DAYS).plusSeconds(60), ZoneOffset.UTC, 9999, metadata),
            WeightRecord(yesterday.plusSeconds(25200), ZoneOffset.UTC, Mass.kilograms(72.456), metadata),
            HeartRateRecord(yesterday.plusSeconds(3600), ZoneOffset.UTC, yesterday.plusSeconds(3660), ZoneOffset.UTC,
                listOf(HeartRateRecord.Sample(yesterday.plusSeconds(3600), 60), HeartRateRecord.Sample(yesterday.plusSeconds(3630), 70)), metadata)
        )
        // The last sync is set to 08:00 on the day before yesterday, so the 9999-step record falls
        // before the window and is not sent.
        app.getSharedPreferences("CoreSharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("LAST_HEALTH_CONNECT_UPDATE", yesterday.minus(1, ChronoUnit.DAYS).plusSeconds(28800).toEpochMilli().toString()).commit()

        val phone = logIn()
        // Reads user 2's measurements for one metric, keeping only those tagged with the source
        // the sync writes for these device records.
        fun values(metric: String) = backend.items("metrics", "ownerId", 2).single { it["name"].asString == metric }
            .getAsJsonArray("measurements").map { it.asJsonObject }.filter { it["source"]?.asString == "Samsung" }.map { it["value"].asDouble }
        // Polls up to 50 × 200 ms for the weight, which is sent rounded from 72.456 to 72.46.
        repeat(50) { if (72.46 !in values("Weight")) phone.wait(200) }

        // Days without a weigh-in are sent as 0 kg; steps only for days with a record in the window.
        assertEquals(listOf(72.46), values("Weight").filter { it > 0 })
        assertEquals(listOf(6400.0), values("Steps"))
        // After the sync the stored last-sync time has moved past the start of yesterday.
        assertTrue(app.getSharedPreferences("CoreSharedPreferences", Context.MODE_PRIVATE).getString("LAST_HEALTH_CONNECT_UPDATE", null)!!.toLong() > yesterday.toEpochMilli())
    }

    /**
     * Shared by every inserted record: marked as auto-recorded by a watch.
     */
    private val metadata = Metadata.autoRecorded(Device(type = Device.TYPE_WATCH))

    /**
     * insertRecords is a suspend function, so runBlocking waits for the insert to finish before
     * login.
     */
    private fun insert(vararg records: Record) = runBlocking {
        HealthConnectClient.getOrCreate(RuntimeEnvironment.getApplication()).insertRecords(records.toList())
    }

    /**
     * single() fails the test if no task, or more than one, has this answer id.
     */
    private fun task(answerId: String) = backend.items("tasks", "answerId", answerId).single()["status"].asString

    /** The calendar dialog's cell of [day] (within a month of today), if the grid shows it; today's day is underlined. */
    private fun calendarCell(day: LocalDate): View? {
        // Flattens the view tree depth-first, listing each group as well as its children.
        fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)
        // Sort key in row-major order: a cell at x=120, y=300 gives 3,000,120, so sorting reads
        // the grid left to right and top to bottom while x stays under 10,000.
        fun View.at() = IntArray(2).also(::getLocationOnScreen).let { it[1] * 10_000 + it[0] }
        val cells = ShadowDialog.getLatestDialog().window!!.decorView.all()
            .filter { it is TextView && it.id > 0 && it.resources.getResourceEntryName(it.id) == "day" && it.text.toString().toIntOrNull() != null }
            .map { it as TextView }.sortedBy { it.at() }
        // The underlined cell is today; dropping the cells before it skips the earlier month's
        // days, so a matching day number is the one after today, and its grandparent is the
        // clickable cell.
        val today = cells.indexOfFirst { it.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0 }
        return cells.drop(today).firstOrNull { it.text.toString() == day.dayOfMonth.toString() }?.parent?.parent as View?
    }

    /**
     * Scrolls 10,000 px so the list reaches its end, then settles so the new rows are bound.
     */
    private fun Phone.scrollDown() = apply { (find("recycler") as RecyclerView).scrollBy(0, 10_000) }.settle()
}
