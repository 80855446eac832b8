/*
 * Tests ProgressMainPresenter's requests and two progress mappers without Android. The first test
 * wires the presenter to a hand-made view and four operations built by operation(). It drives
 * every ProgressCalendar value through the view's reload trigger and collects each
 * GetProgressSummaryRequest the summary operation receives. The second test parses a fixed JSON
 * answer with Gson into ProgressDetailsDTO, maps it, and checks how counts, percents, icons, empty
 * arrays and nulls come out. It then maps two history rows to calendar days with a done or undone
 * status.
 */
package com.norbevia.app.presentation

import com.google.gson.Gson
import com.norbevia.app.data.api.dto.model.ProgressDetailsDTO
import com.norbevia.app.data.api.dto.model.ProgressListItemDTO
import com.norbevia.app.data.api.mapper.ProgressDetailsMapper
import com.norbevia.app.data.api.mapper.ProgressListHistoryMapper
import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.logic.misc.RxProgressIndicator
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.presentation.task.ProgressMainPresenter
import com.norbevia.app.domain.presentation.task.ProgressMainView
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.domain.structure.request.GetProgressSummaryRequest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone

/**
 * The rules progress rests on: the date range each period asks for, and the summary and history
 * mappers.
 */
class ProgressRulesTest {

    /**
     * Wraps a plain function as an Operation; fromCallable defers the call until subscription, so
     * a throwing function surfaces as an error in the stream rather than at construction.
     */
    private fun <I, O> operation(answer: (I) -> O) = object : Operation<I, O> {
        override fun invoke(input: I): Observable<O> = Observable.fromCallable { answer(input) }
    }

    @Test
    fun eachPeriodAsksForItsDaysUpToToday() {
        // A synchronized list, because the operation can run on a thread other than the test's;
        // the sleep below gives those calls time to land.
        val asked = Collections.synchronizedList(mutableListOf<GetProgressSummaryRequest>())
        // The profile's id "2" and its last argument 1 are what every request must carry as userId
        // and organizationId, per the final assertion.
        val profile = UserProfile("2", "Sam", "Sam", "Rivera", "s@x", null, TimeZone.getDefault(), true,
            UserNotifications(true, true, allowCommunityNotifications = true, initialTime = null), false, 1)
        val view = object : ProgressMainView {
            override val reloadTrigger = PublishSubject.create<ProgressCalendar>()
            override val userType = UserType.CLIENT
            override val progressHeader = ProgressHeader.HIDDEN
            override val request = GetProgressRequest.Client
            override val indicator = RxProgressIndicator()
            override val handler = object : ErrorHandler { override fun handle(error: Throwable) = false }
            // trampoline runs scheduled work on the current thread, queued in order.
            override val scheduler = Schedulers.trampoline()
            override fun dispatchData(data: ProgressSummary) {}
            // Rethrows, so a failed load fails the test instead of being swallowed.
            override fun onRequestFail(throwable: Throwable) = throw throwable
            override fun setLoading(loading: Boolean) {}
            override fun setProgressLoading(progress: Int, max: Int, show: Boolean) {}
        }
        // The first operation records each request and answers an empty summary; the second and
        // third throw if invoked, and the last answers the profile.
        ProgressMainPresenter(
            operation { asked += it; ProgressSummary(0, null, null, null, null, null) },
            operation { error("no share") }, operation { error("not impersonating") }, operation { profile }
        ).subscribe(view)

        // Each period value is emitted once.
        ProgressCalendar.values().forEach { view.reloadTrigger.onNext(it) }
        Thread.sleep(500)
        val today = LocalDate.now()
        assertEquals(
            listOf(7L, 28L, 84L, 365L).map { today.minusDays(it).toString() to today.toString() }.toSet(),
            asked.map { it.startDate to it.endDate }.toSet()
        )
        assertEquals(setOf(Triple("2", 1, true)), asked.map { Triple(it.userId, it.organizationId, it.currentHistory) }.toSet())
    }

    @Test
    fun summariesAndHistoriesMapFromTheirAnswers() {
        // Holds one current program with one workout and one action compliance row, an empty
        // actions array, null past_programs and an empty future_programs.
        val answer = """{"streak":3,"workouts":{"complete":4,"total":5,"percent":80,"title":"Workouts"},"actions":[],
            "past_programs":null,"current_programs":[{"program":{"id":2,"organization_id":1,"title":"Strength","member_id":2,
            "start_date":"2026-11-29","total_days":28,"client_program_actions":[],"client_program_workouts":[{"id":3011,
            "title":"Upper","event_date":"2026-12-06","complete":true}]},"actions_compliance":[{"id":1,"complete":5,
            "title":"Drink","action_icon":"http://h/glass.png"}],"program_compliance":{"complete":14.0,"total":20.0,"percent":70},
            "workouts_compliance":null}],"future_programs":[]}"""
        val summary = Gson().fromJson(answer, ProgressDetailsDTO::class.java).map(ProgressDetailsMapper())

        assertEquals(3, summary.streak)
        // Counts stay Int while percent becomes a Float.
        assertEquals(listOf(4, 5, 80f), summary.workouts!!.let { listOf(it.complete, it.total, it.percent) })
        // The JSON carries no workouts icon, so the mapper supplies a fixed one.
        assertEquals("https://norbevia-images.s3-us-west-2.amazonaws.com/fa5-action-images/dumbbell.svg", summary.workouts!!.icon)
        // An empty actions array maps to null, whereas the empty future_programs below maps to an
        // empty list.
        assertNull(summary.actions)
        assertNull(summary.pastPrograms)
        assertEquals(emptyList<Any>(), summary.futurePrograms)
        val program = summary.currentPrograms!!.single()
        // The doubles 14.0 and 20.0 map to the Ints 14 and 20.
        assertEquals(listOf(14, 20, 70f), program.programCompliance!!.let { listOf(it.complete, it.total, it.percent) })
        // The compliance row gives only complete and title, so total maps to 0 and percent to 0f;
        // the icon passes through.
        assertEquals(listOf("Drink", 0, 0f, "http://h/glass.png"), program.actionCompliance!!.single().let { listOf(it.title, it.total, it.percent, it.icon) })
        // The empty client_program_actions array maps to null.
        assertNull(program.program!!.programActions)
        assertEquals("2026-12-06", program.program!!.programWorkouts!!.single().date)

        // Two history rows: the completed one on day 6, the uncompleted one on day 7.
        val history = listOf(true, false).map { ProgressListItemDTO.HistoryDTO("2026-12-0${if (it) 6 else 7}", it, "Upper").map(ProgressListHistoryMapper()) }
        // CalendarDay takes the day, then the zero-based Calendar month constant, then the year.
        assertEquals(listOf(CalendarDay(6, Calendar.DECEMBER, 2026) to TaskStatus.DONE, CalendarDay(7, Calendar.DECEMBER, 2026) to TaskStatus.UNDONE), history.map { it.day to it.status })
    }
}
