/*
 * Routes the view's picker and button streams into BehaviorSubjects that hold the latest chosen
 * hour, minute, second and mode. Start, stop and reset are then sent to the timer or stopwatch
 * calls based on the last chosen mode. In timer mode, start converts the chosen time into
 * milliseconds before passing it on.
 */
package com.norbevia.app.domain.presentation.Timer

import com.norbevia.app.domain.architecture.mvp.Presenter
import io.reactivex.subjects.BehaviorSubject

class TimerPresenter : Presenter<TimerView>() {

    override fun onSubscribed(view: TimerView) {
        val hourSubject = BehaviorSubject.create<Int>()
        val minuteSubject = BehaviorSubject.create<Int>()
        val secondsSubject = BehaviorSubject.create<Int>()
        val operationType = BehaviorSubject.create<OperationType>()
        // Seeding zeros means a field the user never touched counts as 0 when start is pressed.
        hourSubject.onNext(0)
        minuteSubject.onNext(0)
        secondsSubject.onNext(0)

        // The subject update happens inside map, so the otherwise empty subscribe() is what makes
        // it run for each emission.
        view.hourTrigger.map {
            hourSubject.onNext(it)
        }.subscribe().disposedBy(view)

        view.minuteTrigger.map {
            minuteSubject.onNext(it)
        }.subscribe().disposedBy(view)

        view.secondsTrigger.map {
            secondsSubject.onNext(it)
        }.subscribe().disposedBy(view)

        view.stopTrigger.map {
            // operationType has no seed, so before operationTrigger first emits its value is null
            // and the press falls to the no-op branch.
            when (operationType.value) {
                OperationType.TIMER -> view.stopTimer()
                OperationType.STOP_WATCH -> view.stopStopWatch()
                else -> {}
            }
        }.subscribe().disposedBy(view)

        view.resetTrigger.map {
            when(operationType.value) {
                OperationType.TIMER -> view.resetTimer()
                OperationType.STOP_WATCH -> view.resetStopWatch()
                else -> {}
            }
        }.subscribe().disposedBy(view)

        view.startTrigger.map {
            when (operationType.value) {
                OperationType.TIMER -> {
                    // Reads whatever values the subjects hold at the moment start is pressed.
                    val selectedTime = resolveTime(hourSubject, minuteSubject, secondsSubject)
                    view.startTimer(selectedTime)
                }
                OperationType.STOP_WATCH -> view.startStopWatch()
                else -> {}
            }
        }.subscribe().disposedBy(view)

        view.operationTrigger.map {
            operationType.onNext(it)
        }.subscribe().disposedBy(view)




    }

    // Selected duration in milliseconds
    private fun resolveTime(hourSubject: BehaviorSubject<Int>,minuteSubject: BehaviorSubject<Int>,secondsSubject: BehaviorSubject<Int>): Long{
        // Worked example: 1h 2m 3s gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms.
        val hour = (hourSubject.value?:0) .times(1000*60*60)
        val minute= (minuteSubject.value?:0) .times(1000*60)
        val second= (secondsSubject.value?:0) .times(1000)
        return hour.toLong() + minute + second
    }
}
