/*
 * Wires the workout-complete screen. Typed text toggles the send button, and a send posts the note
 * as a client message naming the workout. Either the complete button or a back press goes through
 * one subject, which runs the completion request and then calls moveActivity. Every subscription
 * is registered with the view for disposal.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.AddMessageRequestFromWorkout
import com.norbevia.app.domain.structure.request.CompleteWorkoutRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

class WorkoutCompletePresenter(private val addMessageOperation: Operation<AddMessageRequestFromWorkout, Unit>,
                               private val completeWorkoutOperation: Operation<CompleteWorkoutRequest, Unit>): Presenter<WorkoutCompleteView>() {
    override fun onSubscribed(view: WorkoutCompleteView) {
        // Both the complete button and back press mark the workout as completed
        val completeWorkoutSubject = BehaviorSubject.create<Unit>()

        // Built once per subscription, so every completion sends the same user ID, workout ID and
        // true flag.
        val workoutRequest = CompleteWorkoutRequest(
                view.workoutCompleteData.userID,
                view.workoutCompleteData.workout.id,
                true
        )
        // Send is enabled only when the text has a non-whitespace character, so "   " disables it.
        view.messageInputTrigger.map {
            !it.isBlank()
        }.subscribe(view::setSendEnabled).disposedBy(view)
        // Pairs each send tap with the latest input text, so a tap before any input has been
        // emitted is dropped.
        view.messageSendTrigger.withLatestFrom(view.messageInputTrigger) { _, message ->
            message
        }.map {
            view.setMessage("")
            // For the title Legs and the note sore, the body is Workout "Legs", a line break,
            // Note:, a blank line, then sore.
            addMessageOperation.invoke(AddMessageRequestFromWorkout.Text(GetMessageListRequest.Client, "Workout \"${view.workoutCompleteData.workout.title}\"\nNote: \n\n$it"))
                    .runWith(view, true, true)
                    .subscribe() {}
                    .disposedBy(view)
        }.subscribe().disposedBy(view)
        // Each trigger starts its own completion request, and moveActivity runs only when that
        // request emits.
        completeWorkoutSubject.flatMap {
            completeWorkoutOperation(workoutRequest)
                    .runWith(view, true, true, true)
                    .map {
                        view.moveActivity()
                    }
        }.subscribe().disposedBy(view)

        // Complete and back-press events feed the same subject, so either one runs the completion
        // path.
        view.completeTrigger.subscribe(completeWorkoutSubject::onNext).disposedBy(view)
        view.backPressedTrigger.subscribe(completeWorkoutSubject::onNext).disposedBy(view)
    }
}
