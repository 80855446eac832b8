/*
 * Wires the workout group screen's event streams to view actions and to saving performance. Next
 * and previous taps call setItems with 1 and -1. Item taps open the exercise detail, and scroll
 * events are forwarded to scrollToItem. Each save event first updates the view, then sends a save
 * request tagged with the group's userId. A success dialog appears only when that request emits.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.SavePerformanceRequest
import io.reactivex.subjects.BehaviorSubject

class ExerciseGroupPresenter(
    private val operationSaveProgress:
    Operation<SavePerformanceRequest, Unit>
) : Presenter<ExerciseGroupView>() {

    override fun onSubscribed(view: ExerciseGroupView) {

        BehaviorSubject.create<Boolean>().apply {
            onNext(view.favoriteWorkoutRequest.favorite)
        }

        // CLICK EVENT TRIGGERS
        view.nextTrigger.subscribe {
            view.setItems(1)
        }.disposedBy(view)

        view.prevTrigger.subscribe {
            view.setItems(-1)
        }.disposedBy(view)

        view.onClickTrigger.subscribe {
            view.openExerciseDetail(it)
        }.disposedBy(view)

        // SAVE DATA

        view.onSaveProgress.subscribe {
            // The local update runs before the request is issued, so the screen shows the new
            // performance without waiting for the save to finish.
            view.updateExercisePerformance(it.id, it.performance)
            operationSaveProgress(
                SavePerformanceRequest(
                    view.groupedWorkout.userId,
                    it.id,
                    it.performance
                )
            ).runWith(
                view,
                true,
                true,
                true
            ).subscribe {
                view.successDialog()
            }
        }.disposedBy(view)

        view.onSomthScrollItem.subscribe {
            view.scrollToItem(it)
        }.disposedBy(view)

    }

}
