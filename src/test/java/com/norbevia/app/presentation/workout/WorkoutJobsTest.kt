/*
 * Walks the client's workout jobs from the Actions tab and checks each step both on screen and in
 * the backend's stored JSON, read through backend.items. Each test logs in anew with login(), and
 * most open today's workout by tapping its title. workout() and exercise() find the stored records
 * by id and by exercise title, so the assertions prove what the app saved, not only what it shows.
 */
package com.norbevia.app.presentation.workout

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.norbevia.app.presentation.front.activity.CompleteActivity
import com.norbevia.app.presentation.front.activity.ExerciseDetailActivity
import com.norbevia.app.presentation.front.activity.ExerciseGroupActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.WorkoutActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/**
 * The workout jobs from the Actions tab, as the seeded client, against the stand-in backend:
 * today's "Upper Body Strength" (3015) and "Lower Body Power" two days ahead (3016). Runs on the
 * start's device and graphics.
 */
class WorkoutJobsTest : JobTest() {

    @Test
    fun c1_opensTheWorkoutAndKeepsItsFavourite() {
        val phone = openToday()
        phone.activity<WorkoutActivity>()
        val texts = phone.texts()
        assertTrue(texts.contains("Push and pull supersets. Rest 90 seconds between rounds."))
        // Filtering to the three block titles keeps their on-screen order, so the blocks must
        // appear as warm-up, main set and finisher.
        assertEquals(listOf("Warm-up", "Main set", "Finisher"), texts.filter { it in setOf("Warm-up", "Main set", "Finisher") })
        assertTrue(texts.containsAll(listOf("Arm circles", "2 x 15", "B1", "Bench Press", "4 x 8", "B2", "Bent-over Row", "1 x AMRAP")))

        phone.click("action")
        // click() settles until requests finish, so the favourite is already stored when it is
        // read.
        assertEquals(true, workout(3015).get("favorite").asBoolean)
    }

    @Test
    fun c2_movesAWorkoutOfAnotherDayToToday() {
        // Two nextDate taps move the day view two days ahead, where workout 3016 is scheduled.
        val phone = login().click("nextDate").click("nextDate")
        phone.clickText("Lower Body Power").click("start").clickText("Move to today")

        // Moving the workout rewrites its event_date to today's ISO date.
        assertEquals(LocalDate.now().toString(), workout(3016).get("event_date").asString)
        phone.activity<ExerciseGroupActivity>()
        // Two backs leave the workout screens, and two previousDate taps return the view to today,
        // where both workouts must now be listed.
        phone.back().back().click("previousDate").click("previousDate")
        assertTrue(phone.texts().containsAll(listOf("Upper Body Strength", "Lower Body Power")))
    }

    @Test
    fun c3_logsASetAndCountsTheRestDown() {
        // start opens the first block and next moves to the second, whose title comes first on
        // screen.
        val phone = openToday().click("start").click("next")
        assertEquals("Main set", phone.texts().first())
        phone.click("buttonAdd").type("inputMessage", "60 kg x 8").click("save")
        assertEquals("60 kg x 8", exercise(3015, "Bench Press").get("performance").asString)

        // Tapping "action" brings up the rest timer with its seconds picker, which the following
        // lines use.
        phone.click("action")
        phone.pick("numpickerSeconds", 2).click("start")
        assertEquals("Stop", (phone.find("start") as TextView).text.toString())
        // 2600 ms lets the 2-second countdown run out with 600 ms to spare, after which the
        // chronometer reads zero and the button reads Start again.
        phone.wait(2600)
        assertEquals("00:00:00", (phone.find("chronometer") as TextView).text.toString())
        assertEquals("Start", (phone.find("start") as TextView).text.toString())
    }

    @Test
    fun c4_showsAnExercisesPerformanceHistory() {
        val phone = openToday().click("start").click("next").clickText("Bench Press")

        phone.activity<ExerciseDetailActivity>()
        val texts = phone.texts()
        val days = texts.filter { it.endsWith(" 4x8") }
        // The history dates are 3 and 7 days ago in ISO form. indexOf gives -1 when a date is
        // missing, so newer >= 0 and older > newer need both dates present, with the newer one
        // listed first.
        val (newer, older) = listOf(3L, 7L).map { days.indexOf(LocalDate.now().minusDays(it).toString() + " 4x8") }
        assertTrue(newer >= 0 && older > newer)
        assertTrue(texts.containsAll(listOf("57.5 kg x 8, 8, 7, 7", "55 kg x 8, 8, 8, 7")))
    }

    @Test
    fun c5_finishesTheWorkoutAndMessagesTheCoach() {
        // Three nexts step past the three blocks to the completion screen.
        val phone = openToday().click("start").click("next").click("next").click("next")
        phone.activity<CompleteActivity>()
        // With the message field still empty, the send button is disabled.
        assertTrue(!phone.find("buttonSend").isEnabled)
        phone.type("inputMessage", "Felt strong today").click("buttonSend").click("completeWorkout")

        assertEquals(true, workout(3015).get("complete").asBoolean)
        // The note is sent to chat thread 7, and the last message there is the one just sent.
        val note = backend.items("messages", "chatThreadId", 7).last().get("body").asString
        assertEquals("Workout \"Upper Body Strength\"\nNote: \n\nFelt strong today", note)
        phone.back().activity<MainActivity>()
        // Main shows one "Start workout" for each of today's workouts not yet complete, so the two
        // counts must match.
        val open = backend.items("workouts", "event_date", LocalDate.now()).count { !it.get("complete").asBoolean }
        assertEquals(open, phone.texts().count { it == "Start workout" })
    }

    private fun login(): Phone = logIn().until { has("startWorkoutButton") }

    private fun openToday(): Phone = login().clickText("Upper Body Strength")

    /** Types a value into a number picker the way the keyboard does: its field, then focus moves on. */
    private fun Phone.pick(id: String, value: Int): Phone {
        // The picker's typed field is its only EditText child, and single() fails if it has none
        // or more than one.
        val field = (find(id) as ViewGroup).let { picker -> (0 until picker.childCount).map(picker::getChildAt) }
            .filterIsInstance<EditText>().single()
        field.requestFocus()
        field.setText(value.toString())
        // Clearing focus makes the picker read the field's text as its value, as leaving the field
        // after typing does.
        field.clearFocus()
        return settle()
    }

    private fun workout(id: Int) = backend.items("workouts", "id", id).single()

    /**
     * Exercises are flattened across all blocks, and single() needs exactly one exercise with the
     * title.
     */
    private fun exercise(workout: Int, title: String) = workout(workout).getAsJsonArray("client_program_workout_blocks")
        .flatMap { it.asJsonObject.getAsJsonArray("client_program_workout_exercises") }
        .map { it.asJsonObject }.single { it.get("title").asString == title }
}
