/*
 * Wires a screen that offers to move a workout to today. Moving sends a WorkoutDateRequest with
 * the view's request id and today's date string. Loading is shown while the request runs, then the
 * workout opens. Refusing opens the workout without a request and dismisses the view. Both
 * subscriptions are disposed with the view.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.request.WorkoutDateRequest

import io.reactivex.disposables.Disposable

class MoveWorkoutPresenter(internal val updateWorkoutDateRequest: Operation<WorkoutDateRequest, Unit>) : Presenter<MoveWorkoutView>() {

    override fun onSubscribed(view: MoveWorkoutView) {
        view.moveWorkoutTrigger
                .map {
                    view.setLoading(true)
                    // A null request on the view sends an empty id.
                    updateWorkoutDateRequest(WorkoutDateRequest(view.request?.id
                            ?: "", CalendarDay.current().toDateString())).runWith(view, true, true, true).subscribe {
                        // Loading is cleared only in the success callback.
                        view.setLoading(false)
                        view.openWorkout()
                    }
                }
                .onErrorReturn {
                    // After an error the view is told, and the trigger stream ends, so later taps
                    // start no request.
                    view.onRequestFail(it)
                    Optional.empty<Disposable>().value
                }
                .subscribe()
                .disposedBy(view)

        view.refuseToMoveTrigger
                .map {
                    view.openWorkout()
                    view.dismiss()
                }
                .subscribe()
                .disposedBy(view)
    }
}
