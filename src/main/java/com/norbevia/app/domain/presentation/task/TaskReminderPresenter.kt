/*
 * Drives the task reminder screen with RxJava subjects. Items come from the view's request, and
 * the list is shown again each time a click toggles an item's checked flag. On submit, task items
 * go out in one update request as DONE or UNDONE, and non-task items are queued. After that
 * request succeeds, ticks send the queued items one by one to the workout operation, and the view
 * closes once the queue is empty.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.CompleteWorkoutRequest
import com.norbevia.app.domain.structure.request.UpdateTaskRequest
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/**
 * Presenter for Task Reminder screen.
 *
 * @property updateTaskOperation to execute updating task.
 * @property completeWorkoutOperation to execute updating workout.
 */
class TaskReminderPresenter(
    private val updateTaskOperation: Operation<UpdateTaskRequest, Unit>,
    private val completeWorkoutOperation: Operation<CompleteWorkoutRequest, Unit>
) : Presenter<TaskReminderView>() {

    override fun onSubscribed(view: TaskReminderView) {
        val items = BehaviorSubject.createDefault(view.request.items)
        // Queue of non-task items still to send; it holds no value until a submit fills it.
        val workouts = BehaviorSubject.create<List<TaskReminderView.Item>>()
        val tick = BehaviorSubject.create<Unit>()
        val workout = BehaviorSubject.create<TaskReminderView.Item>()

        items.subscribe(view::displayItems)
            .disposedBy(view)

        view.itemClickTrigger
            .withLatestFrom(items, BiFunction { item, subject ->
                val valueItems = subject.toMutableList()
                // indexOf uses data-class equality, so the clicked item must match a current entry
                // in every field, including checked.
                val index = subject.indexOf(item)
                valueItems[index] = item.copy(checked = item.checked.not())
                return@BiFunction valueItems
            })
            .subscribe(items)

        // A tick sends the head of the queue without removing it, because removal waits for that
        // item's result. Example: queue [W1, W2] sends W1, then W2, and the empty queue then
        // closes the view.
        tick.subscribe {
            val workoutList = workouts.value
            if (workoutList != null && workoutList.isNotEmpty()) {
                workout.onNext(workoutList[0])
            } else {
                view.close()
            }
        }.disposedBy(view)

        workout.flatMap { item ->
            CompleteWorkoutRequest(
                id = item.id,
                compelete = item.checked
            ).run(completeWorkoutOperation::invoke)
                .runWith(view, true, true, true)
        }
            .subscribe {
                val workoutList = workouts.value
                if (workoutList != null && workoutList.isNotEmpty()) {
                    // The queue is copied before the head is dropped, so a new list is pushed for
                    // the next tick to read.
                    val mutableList = workoutList.toMutableList()
                    mutableList.removeAt(0)
                    workouts.onNext(mutableList)
                    tick.onNext(Unit)
                } else {
                    view.close()
                }
            }.disposedBy(view)

        view.submitTrigger
            .withLatestFrom(items, BiFunction { _: Unit, list: List<TaskReminderView.Item> -> list })
            .map {
                // The queue is filled before the update runs, so it is ready when the update's
                // result fires the first tick.
                workouts.onNext(it.filter { !it.isTask })
                UpdateTaskRequest.Client(
                    items = it.filter { it.isTask }.map {
                        if (it.checked) {
                            UpdateTaskRequest.Item(it.id, TaskStatus.DONE)
                        } else {
                            UpdateTaskRequest.Item(it.id, TaskStatus.UNDONE)
                        }
                    })
            }
            .flatMap { request ->
                request.run(updateTaskOperation::invoke).runWith(
                    view,
                    true,
                    true,
                    true
                )
            }
            .subscribe {
                tick.onNext(Unit)
            }
            .disposedBy(view)
    }
}
