package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.GetResourceRequest
import com.norbevia.app.domain.structure.request.GetTaskListRequest
import com.norbevia.app.domain.structure.request.UpdateTaskRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

/**
 * A coach's view of the client being looked at (the one stored by the client screen): that
 * client's items of the picked day, and marking an action done or not done for them.
 */
class ClientActionsPresenter(
    private val getClientOperation: Operation<Unit, Client>,
    private val getTaskListOperation: Operation<GetTaskListRequest, TaskList>,
    private val updateTaskOperation: Operation<UpdateTaskRequest, Unit>,
    private val getPermissionsOperation: Operation<Unit, PermissionList>
) : Presenter<ClientActionsView>() {

    override fun onSubscribed(view: ClientActionsView) {
        val client = BehaviorSubject.create<Client>()
        val day = view.dayClickTrigger.startWith(CalendarDay.current())

        getClientOperation(Unit)
            .runWith(view, true, false, true)
            .subscribe {
                view.updateToolbar(it.name)
                client.onNext(it)
            }
            .disposedBy(view)

        getPermissionsOperation(Unit)
            .runWith(view, true, false, false)
            .onErrorResumeNext(Observable.empty())
            .subscribe { view.onPresentCoach(it.isWorkoutsEnabled) }
            .disposedBy(view)

        // A new day or a reload loads the day picked last for the client; switchMap drops an overtaken load.
        Observables.combineLatest(client, day, view.reloadTrigger.startWith(Unit))
            .switchMap { (current, picked, _) ->
                getTaskListOperation(GetTaskListRequest.Coach(current.id, picked, null))
                    .runWith(view, true, false, true)
                    .map { items(it, picked) }
            }
            .subscribe(view::displayItems)
            .disposedBy(view)

        view.itemClickTrigger
            .withLatestFrom(client, day) { entry, current, picked -> open(view, entry, current, picked) }
            .subscribe()
            .disposedBy(view)

        view.statusDialogResultTrigger
            .withLatestFrom(client)
            .concatMap { (result, current) ->
                val status = if (result.status) TaskStatus.DONE else TaskStatus.UNDONE
                updateTaskOperation(UpdateTaskRequest.Coach(listOf(UpdateTaskRequest.Item(result.item.origin.answerId, status)), current.id))
                    .runWith(view, true, true, true)
            }
            // The day is shown again as the server now has it.
            .withLatestFrom(client)
            .subscribe { (_, current) -> client.onNext(current) }
            .disposedBy(view)
    }

    private fun open(view: ClientActionsView, entry: TaskListView.Item.Entry<*>, client: Client, day: CalendarDay) {
        when (val origin = entry.origin) {
            is TaskList.Item.Task -> if (entry.status != TaskListView.Status.LOCKED) {
                view.openStatusDialog(TaskListView.Item.Entry(origin, entry.status, entry.divider))
            }
            is TaskList.Item.Lesson -> view.openLesson(GetResourceRequest(client.id, origin.lessonId, day.toDate()))
            is TaskList.Item.Workout -> view.openWorkout(WorkoutView.WorkoutData(client.id, origin))
            else -> Unit
        }
    }

    /**
     * The done count over all items, then each item in server order; actions of a later day
     * can't be marked yet.
     */
    private fun items(list: TaskList, day: CalendarDay): List<TaskListView.Item> {
        if (list.items.isEmpty()) return listOf(TaskListView.Item.Empty)
        val entries = list.items.mapIndexed { index, item ->
            val status = when {
                item is TaskList.Item.Task && day.isFutureDate() -> TaskListView.Status.LOCKED
                item.status == TaskStatus.DONE -> TaskListView.Status.DONE
                item.status == TaskStatus.UNDONE -> TaskListView.Status.UNDONE
                item is TaskList.Item.Task -> TaskListView.Status.UNKNOWN
                else -> TaskListView.Status.TODO
            }
            TaskListView.Item.Entry(item, status, index != list.items.lastIndex)
        }
        return listOf(TaskListView.Item.Header(entries.count { it.status == TaskListView.Status.DONE }, entries.size)) + entries
    }
}
