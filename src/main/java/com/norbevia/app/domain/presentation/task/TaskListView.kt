/*
 * Declares the contract for a task-list screen that extends the MVP View. User actions (item and
 * day taps, reloads, task management, streak sharing, status-dialog answers) are exposed as RxJava
 * Observables for a subscriber to react to. Results go back through the methods: rows passed to
 * displayItems, errors, skeleton and swipe-refresh state, and opening a workout, lesson, form or
 * reminder. The nested Item hierarchy describes each kind of row the list can show.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.Streaks
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest
import io.reactivex.Observable

interface TaskListView : View {

    /**
     * The star projection lets any TaskList.Item subtype be emitted as the tapped entry.
     */
    val itemClickTrigger: Observable<Item.Entry<*>>
    val dayClickTrigger: Observable<CalendarDay>
    val reloadTrigger: Observable<Unit>
    /**
     * Nullable, so subscribers must handle the case where no organization is set.
     */
    val organizationId: Int?
    val manageTaskTrigger: Observable<AssignmentType>
    val shareStreaks: Observable<Item.Streak>
    val getStreaksShareMemberImage: Observable<Unit>

    val isClientUser: Boolean
    val client: Client?

    fun onPresentCoach(presentWorkout: Boolean)
    fun onRequestFail(throwable: Throwable)
    fun presentSkeleton()
    fun hideSkeleton()
    fun hideSwipeRefresh()
    fun openReminder(request: TaskReminderView.Request)
    val statusDialogResultTrigger: Observable<StatusDialogResult>
    val taskListData: TaskListData
    /**
     * Only task entries can open this dialog, and the chosen answer comes back as a
     * StatusDialogResult on statusDialogResultTrigger.
     */
    fun openStatusDialog(item: Item.Entry<TaskList.Item.Task>)
    fun getTextContent(tag: String): String
    fun openWorkout(workout: WorkoutView.WorkoutData)
    fun openLesson(request: GetResourceRequest)
    fun manageClientTask(request: GetClientTasksRequest)
    fun openForm(id: Int)
    fun displayItems(items: List<Item>)
    fun displayCoachOptions()
    /**
     * The count is passed as a String, so any formatting happens before this call.
     */
    fun notifyIncompleteTask(amount: String)
    fun displayUserOptions(url: String, name: String)
    fun displayShareContent(content: ContentToShare)
    fun displayStreaks(streaks: Streaks)

    data class TaskListData(val userID: String)

    data class UserInfo(
        val userName: String,
        val memberId: Int,
        val userID: String,
    )

    /**
     * A closed set of row kinds. Objects are rows without data, and data classes carry their
     * content.
     */
    sealed class Item {

        object Empty : Item()

        data class Label(val content: String) : Item()

        data class WorkoutEntry(val items: List<Entry<*>>) : Item()

        data class LessonsEntry(val items: List<Entry<*>>) : Item()

        data class ActionEntry(val item: Entry<*>) : Item()

        data class FormEntry(val item: Entry<*>) : Item()

        data class Streak(val result: Int) : Item()

        object Footer : Item()

        object CalendarEntry : Item()

        data class Header(val doneCount: Int, val allCount: Int) : Item()

        // Pairs an item with its Status. divider is a var defaulting to true, so it can be changed
        // after the entry is built.
        data class Entry<T : TaskList.Item>(
                val origin: T,
                val status: Status,
                var divider: Boolean = true
        ) : Item()
    }

    enum class Status {
        DONE,
        UNDONE,
        UNKNOWN,
        TODO,
        NONE,
        LOCKED
    }

    data class StatusDialogResult(
        val item: Item.Entry<TaskList.Item.Task>,
        val status: Boolean
    )
}
