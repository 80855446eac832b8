package com.norbevia.app.domain.presentation.Timer

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

/**
 * Timer and stopwatch screen; the operation type decides what start, stop and reset act on.
 */
interface TimerView : View {

    /**
     * Hours, minutes and seconds as plain ints. As milliseconds for startTimer, 1 min 30 s is
     * 90000.
     */
    val hourTrigger: Observable<Int>

    val minuteTrigger: Observable<Int>

    val secondsTrigger: Observable<Int>

    /**
     * The last type emitted decides whether start, stop and reset go to the timer or the stopwatch
     * methods.
     */
    val operationTrigger: Observable<OperationType>

    val startTrigger: Observable<Unit>

    val stopTrigger: Observable<Unit>

    val resetTrigger: Observable<Unit>

    /**
     * Starts counting down the given duration in milliseconds.
     */
    fun startTimer(time: Long)

    fun stopTimer()

    fun resetTimer()

    fun startStopWatch()

    fun stopStopWatch()

    fun resetStopWatch()
}
