/*
 * Drives the progress screens as the seeded client, reached from the You menu. One test reads
 * per-item counts for the default period and for 12W and then shares the streak. The others open a
 * program's detail and one item's history calendar. Counts are read by pairing each known item
 * title with the text shown right after it.
 */
package com.norbevia.app.presentation.front

import android.content.Intent
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.presentation.front.activity.ProgressHistoryActivity
import com.norbevia.app.presentation.front.activity.ProgressListActivity
import com.norbevia.app.presentation.front.view.CalendarView
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The progress jobs as the seeded client, whose organisation has communities on, so progress opens
 * from the You menu: the overview per period, a program's detail and one item's history. Run on the
 * Start's phone (its sandbox, where the app's startup providers have not been run by other tests).
 */
class ProgressJobsTest : JobTest() {

    private fun progress(): Phone = Phone().launch()
        .type("inputEmail", "client@norbevia.example")
        .type("inputPassword", "Client-Pass-1")
        .click("submit").wait(1500)
        .apply { if (runCatching { find("acceptTerms") }.isSuccess) click("acceptTerms") }
        .clickText("You").clickText("Progress")
        .also { it.activity<ProgressListActivity>() }

    /**
     * Pairs each text with the next one, for example Workouts with 4/5, and keeps only pairs whose
     * first text is in TITLES; if a title repeats, toMap keeps its last pair.
     */
    private fun Phone.counters() = texts().zipWithNext().filter { it.first in TITLES }.toMap()

    @Test
    fun showsEachPeriodsSummaryAndSharesTheStreak() {
        val phone = progress()
        assertTrue(phone.texts().containsAll(listOf("Current streak", "3 days in a row")))
        assertEquals(mapOf("Workouts" to "4/5", "Drink 2 litres of water" to "5/7"), phone.counters())

        phone.clickText("12W")
        // Under 12W both counts grow, for example Workouts from 4/5 to 5/6.
        assertEquals(mapOf("Workouts" to "5/6", "Drink 2 litres of water" to "6/9"), phone.counters())

        phone.click("shareStreaks")
        val share = phone.outside.last()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
    }

    @Test
    fun showsAProgramsDetail() {
        val phone = progress().clickText("Programs").clickText("Strength Foundations")
        assertTrue(phone.texts().containsAll(listOf("Total compliance", "14/20")))
        phone.back()
        assertFalse("Total compliance" in phone.texts())
    }

    @Test
    fun showsTheHistoryOfOneItem() {
        val phone = progress().clickText("Workouts")
        phone.activity<ProgressHistoryActivity>()
        assertTrue("Workouts" in phone.texts())
        // Reads the calendar's status map instead of its drawing: four days done and one undone.
        val days = (phone.find("historyCalendar") as CalendarView).changeStatusesTrigger.value!!.items.values
        assertEquals(mapOf(TaskStatus.DONE to 4, TaskStatus.UNDONE to 1), days.groupingBy { it }.eachCount())
    }

    companion object {
        private val TITLES = setOf("Workouts", "Drink 2 litres of water")
    }
}
