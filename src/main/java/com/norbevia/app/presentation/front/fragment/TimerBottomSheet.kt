package com.norbevia.app.presentation.front.fragment

import android.media.RingtoneManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.databinding.TimerFragmentBinding
import com.norbevia.app.domain.presentation.Timer.OperationType
import com.norbevia.app.domain.presentation.Timer.TimerPresenter
import com.norbevia.app.domain.presentation.Timer.TimerView
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Rest timer of a workout, as a bottom sheet with two tabs: a countdown set with the hour, minute
 * and second pickers, and a stopwatch. The start button turns into stop while either runs.
 */
class TimerBottomSheet : BaseDialogFragment<TimerFragmentBinding>(), TimerView {

    private val presenter: TimerPresenter by inject()

    override val fragmentLayout: Int = R.layout.timer_fragment

    override val hourTrigger: BehaviorSubject<Int> = BehaviorSubject.create()
    override val minuteTrigger: BehaviorSubject<Int> = BehaviorSubject.create()
    override val secondsTrigger: BehaviorSubject<Int> = BehaviorSubject.create()
    override val operationTrigger: BehaviorSubject<OperationType> = BehaviorSubject.create()
    override val resetTrigger: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Each press of the one start button carries whether something was running at the press, so
     * a press that starts the clock is not also taken for a stop.
     */
    private val startPresses: Observable<Boolean> by lazy {
        // The running flag is read when the click arrives, before the presenter reacts and changes
        // it. share() lets both filtered streams below see the same press through one subscription
        // to clicks().
        binding.start.clicks().map { running }.share()
    }

    override val startTrigger: Observable<Unit> by lazy { startPresses.filter { !it }.map { Unit } }

    override val stopTrigger: Observable<Unit> by lazy { startPresses.filter { it }.map { Unit } }

    /**
     * Uses the main looper, so each stopwatch tick runs on the UI thread and may set the
     * chronometer text.
     */
    private val tickHandler = Handler(Looper.getMainLooper())
    private var running = false

    private var countDown: CountDownTimer? = null
    /** Milliseconds still to count down while a paused countdown waits to be resumed. */
    private var remaining = 0L

    /** Stopwatch time gathered before the last start, and the moment of that start. */
    private var elapsedBefore = 0L
    /**
     * Uses elapsedRealtime, which keeps counting in sleep and ignores wall-clock changes. It is
     * reset on every start.
     */
    private var startedAt = 0L

    private val stopwatchTick = object : Runnable {
        override fun run() {
            // For example, 5000 ms gathered before plus 2000 ms since the start shows 7000 ms,
            // read as 00:00:07.
            showTime(elapsedBefore + SystemClock.elapsedRealtime() - startedAt)
            // Reposts itself every TICK_MS until removeCallbacks drops it. Ticking faster than
            // once a second keeps the shown second from lagging.
            tickHandler.postDelayed(this, TICK_MS)
        }
    }

    override fun onCreated() {
        setupPicker(binding.numpickerHours, MAX_HOURS, hourTrigger)
        setupPicker(binding.numpickerMinutes, MAX_MINUTES_SECONDS, minuteTrigger)
        setupPicker(binding.numpickerSeconds, MAX_MINUTES_SECONDS, secondsTrigger)

        // The tabs are added before the listener, so the selection of the first tab on add does
        // not reach it. The initial TIMER operation is set at the end of onCreated instead.
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.timer_tab_timer))
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.timer_tab_stopwatch))
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectOperation(if (tab.position == 0) OperationType.TIMER else OperationType.STOP_WATCH)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.reset.setOnClickListener { resetTrigger.onNext(Unit) }

        presenter.subscribe(this)
        selectOperation(OperationType.TIMER)
    }

    override fun onDestroying() {
        // Cancels the countdown and the tick before unsubscribing, so neither writes to the
        // binding after the sheet is gone.
        stopAll()
        presenter.unsubscribe(this)
    }

    private fun setupPicker(picker: NumberPicker, max: Int, trigger: BehaviorSubject<Int>) {
        picker.minValue = 0
        picker.maxValue = max
        // Shows each picker value with two digits, e.g. 5 as "05".
        picker.setFormatter { String.format("%02d", it) }
        // Only user changes are emitted. The BehaviorSubject hands the latest value to later
        // subscribers.
        picker.setOnValueChangedListener { _, _, value -> trigger.onNext(value) }
    }

    /**
     * Switching the tab stops whatever runs and shows the pickers only for the countdown.
     */
    private fun selectOperation(type: OperationType) {
        // Clears both paused states, so a paused countdown or gathered stopwatch time does not
        // carry over into the other tab.
        stopAll()
        remaining = 0L
        elapsedBefore = 0L
        val pickers = if (type == OperationType.TIMER) View.VISIBLE else View.GONE
        listOf(
            binding.hoursLabel, binding.numpickerHours,
            binding.minutesLabel, binding.numpickerMinutes,
            binding.secondsLabel, binding.numpickerSeconds
        ).forEach { it.visibility = pickers }
        showTime(0L)
        operationTrigger.onNext(type)
    }

    /**
     * Counts down the given time, or resumes a paused countdown if one was stopped before its end.
     */
    override fun startTimer(time: Long) {
        // A positive remaining means a countdown was paused; the resume ignores the given time. A
        // countdown that finishes or is reset leaves 0, so the next start uses the given time.
        val duration = if (remaining > 0L) remaining else time
        // A total of zero starts nothing, and the button keeps reading start.
        if (duration <= 0L) return
        setRunning(true)
        countDown = object : CountDownTimer(duration, TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                // Updated on every tick, so a stop resumes from the last tick, at most TICK_MS
                // later than the true remainder.
                remaining = millisUntilFinished
                showTime(millisUntilFinished, countingDown = true)
            }

            override fun onFinish() {
                remaining = 0L
                showTime(0L)
                setRunning(false)
                ring()
            }
        }.start()
    }

    override fun stopTimer() {
        // Leaves remaining as it is, so the next startTimer resumes the countdown instead of
        // restarting it.
        countDown?.cancel()
        countDown = null
        setRunning(false)
    }

    override fun resetTimer() {
        stopTimer()
        remaining = 0L
        showTime(0L)
    }

    override fun startStopWatch() {
        setRunning(true)
        startedAt = SystemClock.elapsedRealtime()
        tickHandler.post(stopwatchTick)
    }

    override fun stopStopWatch() {
        // Time is only added while running, so a second stop, or a reset after a stop, does not
        // count the same span twice.
        if (running) elapsedBefore += SystemClock.elapsedRealtime() - startedAt
        tickHandler.removeCallbacks(stopwatchTick)
        setRunning(false)
    }

    override fun resetStopWatch() {
        stopStopWatch()
        elapsedBefore = 0L
        showTime(0L)
    }

    /**
     * Does not fold the running stopwatch span into elapsedBefore. Callers either clear it
     * afterwards or are being destroyed.
     */
    private fun stopAll() {
        countDown?.cancel()
        countDown = null
        tickHandler.removeCallbacks(stopwatchTick)
        setRunning(false)
    }

    private fun setRunning(running: Boolean) {
        // startPresses reads this to tell a start press from a stop press.
        this.running = running
        binding.start.setText(if (running) R.string.timer_stop else R.string.timer_start)
    }

    /**
     * A countdown shows the seconds begun, so it reads 00:00:01 until its very end; the stopwatch
     * shows the seconds completed.
     */
    private fun showTime(millis: Long, countingDown: Boolean = false) {
        // A countdown rounds up and the stopwatch rounds down. For example, 1500 ms reads as 2 s
        // when counting down and as 1 s on the stopwatch.
        val seconds = if (countingDown) (millis + 999) / 1000 else millis / 1000
        // For example, 3725 s gives 1 hour, 2 minutes and 5 seconds. Hours are not wrapped at 24.
        binding.chronometer.text = getString(R.string.timer_time_format, seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * Plays the notification sound once when a countdown ends.
     */
    private fun ring() {
        // getRingtone may return null when no sound resolves; then nothing plays.
        RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
    }

    private companion object {
        /**
         * Picker ranges are 0 to 23 hours and 0 to 59 minutes and seconds.
         */
        const val TICK_MS = 100L
        const val MAX_HOURS = 23
        const val MAX_MINUTES_SECONDS = 59
    }
}
