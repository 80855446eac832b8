package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.image.DownloadedImage
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.ContentType
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.Streaks
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest
import com.norbevia.app.domain.structure.request.GetStreaksRequest
import com.norbevia.app.domain.structure.request.GetTaskListRequest
import com.norbevia.app.domain.structure.request.ShareMemberStreakRequest
import com.norbevia.app.domain.structure.request.UpdateTaskRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar

/**
 * The day's actions of a client, seen by the client or by a coach: workouts, lessons, actions and
 * forms of the chosen day, the current streak, marking actions done or not done, and (for a
 * coach) assigning new items. A client is also reminded once to check off yesterday's actions.
 */
class TaskListPresenter(
    private val getTaskListOperation: Operation<GetTaskListRequest, TaskList>,
    private val updateTaskOperation: Operation<UpdateTaskRequest, Unit>,
    private val getStreaksOperation: Operation<GetStreaksRequest, Streaks>,
    private val fetchAndPersistStreaksImage: Operation<ShareMemberStreakRequest, DownloadedImage>,
    private val getConfigurationOperation: Operation<Unit, Configuration>,
    private val getPermissionsOperation: Operation<Unit, PermissionList>
) : Presenter<TaskListView>() {

    /**
     * One loaded day: its tasks and the streak shown with it.
     */
    private data class Day(val day: CalendarDay, val tasks: TaskList, val streaks: Streaks)

    override fun onSubscribed(view: TaskListView) {
        /**
         * Holds the last loaded day. Clicks, status updates and manageTask read it; before the
         * first load they fall back to today.
         */
        val daySubject = BehaviorSubject.create<Day>()
        // Until the permissions arrive, workouts are shown.
        val workoutsEnabled = BehaviorSubject.createDefault(true)
        /**
         * Reloads the shown day after a status update.
         */
        val reload = PublishSubject.create<Unit>()
        /**
         * The yesterday reminder opens at most once per subscription.
         */
        var reminderChecked = false

        if (view.isClientUser) {
            // A failed configuration load shows no options and no error.
            getConfigurationOperation(Unit)
                .runWith(view, true, false, false)
                .onErrorResumeNext(Observable.empty())
                .subscribe { view.displayUserOptions(it.iconUrl ?: "", it.name) }
                .disposedBy(view)
        } else {
            view.displayCoachOptions()
        }

        /**
         * A failed permissions load leaves workouts shown and never calls onPresentCoach.
         */
        getPermissionsOperation(Unit)
            .runWith(view, true, false, false)
            .onErrorResumeNext(Observable.empty())
            .subscribe { permissions ->
                workoutsEnabled.onNext(permissions.isWorkoutsEnabled)
                view.onPresentCoach(permissions.isWorkoutsEnabled)
            }
            .disposedBy(view)

        /**
         * distinctUntilChanged keeps a repeated permission value from rebuilding the list.
         */
        Observables.combineLatest(daySubject, workoutsEnabled.distinctUntilChanged())
            .subscribe { (day, workouts) ->
                view.displayItems(toItems(view, day, workouts))
                if (view.isClientUser && day.day.isToday()) {
                    // Only actions count, and UNKNOWN counts as open; e.g. 3 actions with 1 done
                    // shows "2".
                    val open = day.tasks.items.count { it is TaskList.Item.Task && it.status != TaskStatus.DONE }
                    view.notifyIncompleteTask(open.toString())
                }
            }
            .disposedBy(view)

        // A new day or a reload loads the day picked last; switchMap drops an overtaken load.
        Observables.combineLatest(view.dayClickTrigger, view.reloadTrigger.mergeWith(reload))
            .map { (day, _) -> day }
            .switchMap { day ->
                // The skeleton covers a new day only; a reload of the day shown keeps its items.
                if (daySubject.value?.day != day) view.presentSkeleton()
                // Nothing loads until dayClickTrigger and reloadTrigger (or reload) have each
                // emitted. A failed day ends empty, so this chain keeps running.
                loadDay(view, day)
            }
            .subscribe { loaded ->
                view.hideSwipeRefresh()
                // This redraws the list through the combineLatest above.
                daySubject.onNext(loaded)
                // Checked after the load, so loading another day never uses up the reminder.
                if (!reminderChecked && view.isClientUser && loaded.day.isToday()) {
                    reminderChecked = true
                    remindYesterday(view)
                }
            }
            .disposedBy(view)

        /**
         * Before any day loads, items open for today.
         */
        view.itemClickTrigger
            .subscribe { entry -> open(view, entry, daySubject.value?.day ?: CalendarDay.current()) }
            .disposedBy(view)

        // The new status shows at once; the day is then loaded again from the server.
        view.statusDialogResultTrigger
            .concatMap { result ->
                val status = if (result.status) TaskStatus.DONE else TaskStatus.UNDONE
                // The row changes before the request is sent.
                daySubject.value?.let { daySubject.onNext(it.withStatus(result.item.origin, status)) }
                // Only DONE or UNDONE is sent, never UNKNOWN.
                val items = listOf(UpdateTaskRequest.Item(result.item.origin.answerId, status))
                val client = view.client
                // A coach without a client sends the client update, the same rule as
                // taskListRequest.
                val request = if (view.isClientUser || client == null) UpdateTaskRequest.Client(items)
                else UpdateTaskRequest.Coach(items, client.id)
                updateTaskOperation(request)
                    .runWith(view, true, true, true)
                    .map { status }
            }
            .subscribe { status ->
                val day = daySubject.value
                // Completing the last open action of today is celebrated with the streak.
                if (view.isClientUser && status == TaskStatus.DONE && day != null && day.day.isToday() &&
                    day.tasks.items.filterIsInstance<TaskList.Item.Task>().all { it.status == TaskStatus.DONE }
                ) {
                    // The day already holds the new status from above, so the action just marked
                    // counts as done.
                    presentStreaks(view)
                }
                // Reloads the shown day every time, replacing the local change with the server's
                // state.
                reload.onNext(Unit)
            }
            .disposedBy(view)

        /**
         * Items are assigned to the day shown. A null memberId makes ManageClientTasksPresenter
         * hand the pick back instead of assigning.
         */
        view.manageTaskTrigger
            .subscribe { type ->
                view.manageClientTask(
                    GetClientTasksRequest(
                        type = type,
                        date = daySubject.value?.day ?: CalendarDay.current(),
                        userId = view.client?.id,
                        memberId = view.client?.memberId,
                        organizationId = view.organizationId
                    )
                )
            }
            .disposedBy(view)

        /**
         * Shows the streak carried by the share event without loading it.
         */
        view.shareStreaks
            .subscribe { view.displayStreaks(Streaks(it.result)) }
            .disposedBy(view)

        // The image is fetched and stored before it is shared; only the first answer is used.
        view.getStreaksShareMemberImage
            .switchMap {
                // take(1) ends the request after the first image, so it is shared once; a null
                // path shares nothing.
                fetchAndPersistStreaksImage(ShareMemberStreakRequest(userId(view), view.organizationId))
                    .take(1)
                    .runWith(view, true, true, true)
            }
            .subscribe { image ->
                image.path?.let { view.displayShareContent(ContentToShare(content = it, type = ContentType.IMAGE)) }
            }
            .disposedBy(view)
    }

    /**
     * Tasks of the day with the streak; the streak counts only for a client's today, and a failed
     * streak request shows none. A failed load is reported and ends in nothing.
     */
    private fun loadDay(view: TaskListView, day: CalendarDay): Observable<Day> {
        // An empty user id skips the request and shows no streak.
        val streaks = if (view.isClientUser && day.isToday() && userId(view).isNotEmpty()) {
            getStreaksOperation(GetStreaksRequest(userId(view), view.organizationId))
                .onErrorReturnItem(Streaks(null))
        } else {
            Observable.just(Streaks(null))
        }
        // zip waits for both. Streak errors become no streak, so only a failed task list fails the
        // day.
        return Observable.zip(getTaskListOperation(taskListRequest(view, day)), streaks) { tasks: TaskList, streak: Streaks ->
            Day(day, tasks, streak)
        }
            .runWith(view, true, false, false)
            .onErrorResumeNext { error: Throwable ->
                view.hideSwipeRefresh()
                view.hideSkeleton()
                // Ending empty keeps the day already shown.
                view.onRequestFail(error)
                Observable.empty()
            }
    }

    private fun taskListRequest(view: TaskListView, day: CalendarDay): GetTaskListRequest {
        val client = view.client
        // A coach with no client chosen gets the Client request.
        return if (view.isClientUser || client == null) GetTaskListRequest.Client(day, view.organizationId)
        else GetTaskListRequest.Coach(client.id, day, view.organizationId)
    }

    /**
     * The user whose actions are shown: the client themself, or the coach's client.
     */
    private fun userId(view: TaskListView): String =
        if (view.isClientUser) view.taskListData.userID else view.client?.id ?: ""

    private fun presentStreaks(view: TaskListView) {
        // Shown only for a positive streak; a failure or a null result shows nothing.
        getStreaksOperation(GetStreaksRequest(userId(view), view.organizationId))
            .runWith(view, true, false, false)
            .onErrorResumeNext(Observable.empty())
            .filter { (it.result ?: 0) > 0 }
            .subscribe(view::displayStreaks)
            .disposedBy(view)
    }

    /**
     * Yesterday's actions not yet marked, with its unfinished workouts, are offered to be checked
     * off; nothing opens when every action of yesterday is marked.
     */
    private fun remindYesterday(view: TaskListView) {
        // Yesterday counts from the device clock, not from the day shown.
        val yesterday = CalendarDay { add(Calendar.DAY_OF_MONTH, -1) }
        getTaskListOperation(taskListRequest(view, yesterday))
            .runWith(view, true, false, false)
            .onErrorResumeNext(Observable.empty())
            .filter { list -> list.items.any { it is TaskList.Item.Task && it.status == TaskStatus.UNKNOWN } }
            .subscribe { list ->
                val items = list.items.mapNotNull { item ->
                    when {
                        // Unmarked actions are offered by answer id with their icon; unfinished
                        // workouts by workout id, without one.
                        item is TaskList.Item.Task && item.status == TaskStatus.UNKNOWN ->
                            TaskReminderView.Item(false, item.title, item.answerId, item.iconUrl, true)
                        item is TaskList.Item.Workout && item.status != TaskStatus.DONE ->
                            TaskReminderView.Item(false, item.title, item.workoutId, null, false)
                        else -> null
                    }
                }
                // The filter above ensures at least one action is listed.
                view.openReminder(TaskReminderView.Request(items))
            }
            .disposedBy(view)
    }

    private fun open(view: TaskListView, entry: TaskListView.Item.Entry<*>, day: CalendarDay) {
        when (val origin = entry.origin) {
            is TaskList.Item.Task -> if (entry.status != TaskListView.Status.LOCKED) {
                // A LOCKED action opens nothing. A new Entry is built so the dialog gets the
                // Task-typed item.
                view.openStatusDialog(TaskListView.Item.Entry(origin, entry.status, entry.divider))
            }
            is TaskList.Item.Lesson -> view.openLesson(
                GetResourceRequest(
                    userID = userId(view),
                    resourceId = origin.lessonId,
                    created = day.toDate(),
                    organizationId = view.organizationId?.toString() ?: ""
                )
            )
            is TaskList.Item.Workout -> view.openWorkout(WorkoutView.WorkoutData(userId(view), origin))
            is TaskList.Item.Form -> view.openForm(origin.id)
        }
    }

    /**
     * Streak first (a client's today only), then workouts, lessons, actions with their count, and
     * forms, each under its label; an empty day shows the empty row.
     */
    private fun toItems(view: TaskListView, day: Day, workoutsEnabled: Boolean): List<TaskListView.Item> {
        val items = mutableListOf<TaskListView.Item>()
        // With workouts off they are dropped before the empty check, so a workouts-only day shows
        // as empty.
        val tasks = day.tasks.items.filter { it !is TaskList.Item.Workout || workoutsEnabled }

        val streak = day.streaks.result ?: 0
        // A null or zero streak adds no row.
        if (view.isClientUser && day.day.isToday() && streak > 0) {
            items.add(TaskListView.Item.Streak(streak))
        }
        // An empty day gets the empty row and no footer; the streak row may still come before it.
        if (tasks.isEmpty()) {
            items.add(TaskListView.Item.Empty)
            return items
        }

        val workouts = entries<TaskList.Item.Workout>(tasks, day.day)
        if (workouts.isNotEmpty()) {
            items.add(TaskListView.Item.Label(view.getTextContent("resources_workout")))
            items.add(TaskListView.Item.WorkoutEntry(workouts))
        }
        val lessons = entries<TaskList.Item.Lesson>(tasks, day.day)
        if (lessons.isNotEmpty()) {
            items.add(TaskListView.Item.Label(view.getTextContent("resources_lessons")))
            items.add(TaskListView.Item.LessonsEntry(lessons))
        }
        val actions = entries<TaskList.Item.Task>(tasks, day.day)
        if (actions.isNotEmpty()) {
            val done = actions.count { it.origin.status == TaskStatus.DONE }
            // The label is formatted with the done count and the total, e.g. 2 and 5 when 2 of 5
            // actions are done.
            items.add(TaskListView.Item.Label(String.format(view.getTextContent("task_actions_count"), done, actions.size)))
            actions.forEach { items.add(TaskListView.Item.ActionEntry(it)) }
        }
        val forms = entries<TaskList.Item.Form>(tasks, day.day)
        if (forms.isNotEmpty()) {
            items.add(TaskListView.Item.Label(view.getTextContent("forms")))
            forms.forEach { items.add(TaskListView.Item.FormEntry(it)) }
        }
        // Every day that has items ends with the footer.
        items.add(TaskListView.Item.Footer)
        return items
    }

    /**
     * Entries of one kind in server order; the last of a group has no divider.
     */
    private inline fun <reified T : TaskList.Item> entries(tasks: List<TaskList.Item>, day: CalendarDay) =
        tasks.filterIsInstance<T>().let { kind ->
            kind.mapIndexed { index, item -> TaskListView.Item.Entry(item, status(item, day), index != kind.lastIndex) }
        }

    /**
     * Actions of a later day cannot be marked yet; an item other than an action that is not done is
     * still to do.
     */
    private fun status(item: TaskList.Item, day: CalendarDay): TaskListView.Status = when {
        // Checked first, so an action of a later day is locked even when already DONE.
        item is TaskList.Item.Task && day.isFutureDate() -> TaskListView.Status.LOCKED
        item.status == TaskStatus.DONE -> TaskListView.Status.DONE
        item.status == TaskStatus.UNDONE -> TaskListView.Status.UNDONE
        item is TaskList.Item.Task -> TaskListView.Status.UNKNOWN
        else -> TaskListView.Status.TODO
    }

    /**
     * Only items equal to the given task get the new status; the rest are kept as they are.
     */
    private fun Day.withStatus(task: TaskList.Item.Task, status: TaskStatus): Day =
        copy(tasks = tasks.copy(items = tasks.items.map { if (it == task) it.withStatus(status) else it }))
}
