/*
 * Drives the workout presenters and mappers through fake views whose methods only append a line to
 * a calls list, which the tests then check. Operations are lambdas wrapped by op, and fails()
 * gives ones that always error with NOT_FOUND. Each presenter reacts to PublishSubject triggers
 * pushed by the test. With the io scheduler and each view's scheduler both set to trampoline,
 * every reaction runs on the test thread before onNext returns, so assertions can follow the
 * triggers directly.
 */
package com.norbevia.app.domain.workout

import com.norbevia.app.data.api.mapper.WorkoutStatusMapper
import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.logic.misc.RxProgressIndicator
import com.norbevia.app.domain.presentation.Timer.OperationType
import com.norbevia.app.domain.presentation.Timer.TimerPresenter
import com.norbevia.app.domain.presentation.Timer.TimerView
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView
import com.norbevia.app.domain.presentation.workout.MoveWorkoutPresenter
import com.norbevia.app.domain.presentation.workout.MoveWorkoutView
import com.norbevia.app.domain.presentation.workout.WorkoutPresenter
import com.norbevia.app.domain.presentation.workout.WorkoutUpdateRequest
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskList.Item.Workout
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import com.norbevia.app.domain.structure.request.WorkoutDateRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Calendar

/**
 * The rules under the workout jobs: status and sets x reps, how exercises group, the start
 * button's day rule and the move dialog, the favourite toggle, and the rest timer's counting.
 */
class WorkoutRulesTest {

    @Before
    fun inline() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun aWorkoutsFlagAndItsSetsAndRepsReadAsShown() {
        val mapper = WorkoutStatusMapper()
        // The status mapper reads true as DONE, false as UNDONE and a missing flag as UNKNOWN.
        assertEquals(listOf(TaskStatus.DONE, TaskStatus.UNDONE, TaskStatus.UNKNOWN), listOf(true, false, null).map { it.map(mapper) })

        // Both operations are failing ones, and getSize is read straight off the presenter.
        val presenter = WorkoutPresenter(fails(), fails())
        // Sets and reps give "3 x 10", reps alone show as given, and neither gives an empty
        // string.
        assertEquals(listOf("3 x 10", "AMRAP", ""),
            listOf("3" to "10", null to "AMRAP", null to null).map { (sets, reps) -> presenter.getSize(sets, reps) })
    }

    @Test
    fun exercisesGroupByTheirLinkWithinABlock() {
        // Back Squat has no link while the other two share link B, so grouping yields A alone and
        // a linked B pair.
        val items = WorkoutPresenter(fails(), fails()).configure(lowerBody(CalendarDay.current()))

        // The second group of the same block keeps the block's one header.
        assertEquals(listOf("10", "1", "2", "3"), items.map { it.itemId })
        val linked = items.filterIsInstance<WorkoutListItem.ExerciseItem>().map { it.icon to (it.top to it.bottom) }
        // The icon is the label, and the pair is (top, bottom). B1 opens the link downward and B2
        // closes it from above, while A touches neither side.
        assertEquals(listOf("A" to (false to false), "B1" to (false to true), "B2" to (true to false)), linked)
    }

    @Test
    fun startOpensTodaysWorkoutAndOffersToMoveAnotherDays() {
        // Today's workout opens its exercise groups, and the count of 2 is the A group plus the
        // linked B group.
        val today = FakeWorkoutView(lowerBody(CalendarDay.current()))
        WorkoutPresenter(fails(), fails()).subscribe(today)
        today.startTrigger.onNext(Unit)
        assertEquals("open 2 groups", today.calls.last())

        // For a workout two days ahead, start offers a move instead, naming workout 3016 and user
        // 2 from the view's preference.
        val later = FakeWorkoutView(lowerBody(CalendarDay { add(Calendar.DAY_OF_MONTH, 2) }))
        WorkoutPresenter(fails(), fails()).subscribe(later)
        later.startTrigger.onNext(Unit)
        assertEquals("move 3016 of 2", later.calls.last())

        val sent = mutableListOf<WorkoutDateRequest>()
        val moved = FakeMoveView()
        MoveWorkoutPresenter(op { sent += it; Observable.just(Unit) }).subscribe(moved)
        moved.moveWorkoutTrigger.onNext(Unit)
        // Moving sends the workout id, today's date string and the type "workout", then opens the
        // workout.
        assertEquals(listOf(WorkoutDateRequest("3016", CalendarDay.current().toDateString(), "workout")), sent)
        assertEquals(listOf("open"), moved.calls)

        val refused = FakeMoveView()
        MoveWorkoutPresenter(fails()).subscribe(refused)
        refused.refuseToMoveTrigger.onNext(Unit)
        // Refusing logs open and then dismiss, with no handler line, even though this presenter's
        // operation would fail.
        assertEquals(listOf("open", "dismiss"), refused.calls)

        // A refused move (the stand-in's 404) is handled and leaves the dialog as it was.
        val failed = FakeMoveView()
        MoveWorkoutPresenter(fails()).subscribe(failed)
        failed.moveWorkoutTrigger.onNext(Unit)
        // The calls list holds only the handler's line: no open, no dismiss, and no fail line from
        // onRequestFail.
        assertEquals(listOf("error NOT_FOUND"), failed.calls)
    }

    @Test
    fun theFavouriteFlipsOnlyOnceTheServerTookIt() {
        val sent = mutableListOf<FavoriteWorkoutRequest>()
        // The operation reads this each time it is invoked, so changing it between triggers
        // changes the answer.
        var answer: Observable<Unit> = Observable.error(IllegalStateException("NOT_FOUND"))
        val view = FakeWorkoutView(lowerBody(CalendarDay.current()))
        WorkoutPresenter(fails(), op { sent += it; answer }).subscribe(view)
        // Drops whatever subscribe logged, so only the favourite calls are compared.
        view.calls.clear()

        view.onFavoriteWorkout.onNext(Unit)
        answer = Observable.just(Unit)
        view.onFavoriteWorkout.onNext(Unit)
        view.onFavoriteWorkout.onNext(Unit)

        // The first request fails and the state stays as it was, so the second asks for true
        // again. Only after that one succeeds does the third ask for false.
        assertEquals(listOf(true, true, false), sent.map { it.favorite })
        // The failure reaches the handler, and changeFavoriteState is not called for it.
        assertEquals(listOf("error NOT_FOUND", "favourite true", "favourite false"), view.calls)
    }

    @Test
    fun theTimerCountsThePickedTimeAndTheStopwatchRunsUntilStopped() {
        val view = FakeTimerView()
        TimerPresenter().subscribe(view)
        view.startTrigger.onNext(Unit)
        view.operationTrigger.onNext(OperationType.TIMER)
        view.startTrigger.onNext(Unit)
        // Worked time: 1 h, 2 min and 3 s count as (3600 + 120 + 3) × 1000 = 3723000, which
        // startTimer receives in milliseconds.
        view.hourTrigger.onNext(1); view.minuteTrigger.onNext(2); view.secondsTrigger.onNext(3)
        view.startTrigger.onNext(Unit)
        view.stopTrigger.onNext(Unit)
        view.resetTrigger.onNext(Unit)
        view.operationTrigger.onNext(OperationType.STOP_WATCH)
        view.startTrigger.onNext(Unit)
        view.stopTrigger.onNext(Unit)
        view.resetTrigger.onNext(Unit)

        // Nothing runs before a tab is chosen; untouched pickers count zero.
        assertEquals(listOf("timer 0", "timer 3723000", "stop timer", "reset timer", "stopwatch", "stop stopwatch", "reset stopwatch"), view.calls)
    }

    /**
     * Adapts a lambda to Operation, so a test can record the request it was given and choose the
     * answer.
     */
    private fun <I, O> op(block: (I) -> Observable<O>) = object : Operation<I, O> {
        override fun invoke(input: I): Observable<O> = block(input)
    }

    /**
     * Every call fails with the message NOT_FOUND, which the fake handler logs as "error
     * NOT_FOUND".
     */
    private fun <I, O> fails(): Operation<I, O> = op { Observable.error(IllegalStateException("NOT_FOUND")) }

    /** The stand-in's "Lower Body Power": Back Squat alone, then Romanian Deadlift and Walking Lunges linked. */
    private fun lowerBody(day: CalendarDay): Workout {
        // Every exercise gets 3 sets of 10 reps. The link groups exercises, and the label is the
        // icon that the grouping test reads.
        fun exercise(id: String, title: String, link: String?, label: String) =
            Workout.Block.Exercise(id, title, null, null, null, null, "3", "10", null, link, label, emptyList())
        val block = Workout.Block(10, "Main set", null, listOf(
            exercise("1", "Back Squat", null, "A"), exercise("2", "Romanian Deadlift", "B", "B1"), exercise("3", "Walking Lunges", "B", "B2")))
        // Workout id 3016 is the id the move checks expect.
        return Workout("3016", "Heavy squats.", listOf(block), day, TaskStatus.UNDONE, "Lower Body Power", false)
    }

    private abstract class FakeView : View {
        val calls = mutableListOf<String>()
        override val indicator = RxProgressIndicator()
        override val handler = object : ErrorHandler {
            // Logs the error's message and returns the list's add result, which is true, so each
            // error counts as handled.
            override fun handle(error: Throwable): Boolean = calls.add("error ${error.message}")
        }
        /**
         * Trampoline makes the presenter's view callbacks run synchronously on the calling thread.
         */
        override val scheduler = Schedulers.trampoline()
        override fun setLoading(loading: Boolean) {}
        override fun setProgressLoading(progress: Int, max: Int, show: Boolean) {}
    }

    private class FakeWorkoutView(private val workout: Workout) : FakeView(), WorkoutView {
        override val startTrigger = PublishSubject.create<Unit>()
        override val onFavoriteWorkout = PublishSubject.create<Unit>()
        override val workoutHistoryData = WorkoutHistoryRequest(2, workout.workoutId, workout.day, 1, false, workout.title)
        override val origin = NavBarItemType.ACTION
        /**
         * Answers at once with user 2 and this view's workout, which is where the move line's user
         * comes from.
         */
        override fun getWorkoutPreference(onResult: (workoutData: WorkoutView.WorkoutData) -> Unit) =
            onResult(WorkoutView.WorkoutData("2", workout))
        override fun displayWorkout(title: String) {}
        override fun presentSkeleton() {}
        override fun displayExercises(exercises: List<WorkoutListItem>, description: String?) {}
        override fun changeFavoriteState(newState: Boolean?, title: String) { calls += "favourite $newState" }
        override fun openGroups(group: ExerciseGroupView.GroupedWorkout) { calls += "open ${group.group.groups.size} groups" }
        override fun moveWorkoutToday(workoutData: Workout, userId: String, groupedWorkout: ExerciseGroupView.GroupedWorkout?) {
            calls += "move ${workoutData.workoutId} of $userId"
        }
    }

    private class FakeMoveView : FakeView(), MoveWorkoutView {
        /**
         * User 2 and workout 3016 are the values the move request is checked against.
         */
        override val request = WorkoutUpdateRequest("2", "3016")
        override val groupedWorkout: ExerciseGroupView.GroupedWorkout? = null
        override val moveWorkoutTrigger = PublishSubject.create<Unit>()
        override val refuseToMoveTrigger = PublishSubject.create<Unit>()
        override fun openWorkout() { calls += "open" }
        /**
         * Logs "fail", a line the failed-move check expects not to see.
         */
        override fun onRequestFail(throwable: Throwable) { calls += "fail" }
        override fun dismiss() { calls += "dismiss" }
    }

    private class FakeTimerView : FakeView(), TimerView {
        override val hourTrigger = PublishSubject.create<Int>()
        override val minuteTrigger = PublishSubject.create<Int>()
        override val secondsTrigger = PublishSubject.create<Int>()
        override val operationTrigger = PublishSubject.create<OperationType>()
        override val startTrigger = PublishSubject.create<Unit>()
        override val stopTrigger = PublishSubject.create<Unit>()
        override val resetTrigger = PublishSubject.create<Unit>()
        /**
         * Each timer and stopwatch method logs a distinct line, so the expected list shows both
         * the order of calls and which mode ran.
         */
        override fun startTimer(time: Long) { calls += "timer $time" }
        override fun stopTimer() { calls += "stop timer" }
        override fun resetTimer() { calls += "reset timer" }
        override fun startStopWatch() { calls += "stopwatch" }
        override fun stopStopWatch() { calls += "stop stopwatch" }
        override fun resetStopWatch() { calls += "reset stopwatch" }
    }
}
