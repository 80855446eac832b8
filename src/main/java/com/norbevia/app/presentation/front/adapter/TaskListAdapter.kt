/*
 * Builds the task list adapter from eleven binders: the calendar strip, header, empty state, the
 * various task rows, footer, label, forms and shareable row. It forwards the screen's callbacks
 * and the calendar day stream to the binders that use them.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.adapter.binder.task.ActionsTaskBinder
import com.norbevia.app.presentation.front.adapter.binder.task.CalendarBinder
import com.norbevia.app.presentation.front.adapter.binder.task.FormsBinder
import com.norbevia.app.presentation.front.adapter.binder.task.LabelBinder
import com.norbevia.app.presentation.front.adapter.binder.task.LessonsTaskListBinder
import com.norbevia.app.presentation.front.adapter.binder.task.TaskEmptyBinder
import com.norbevia.app.presentation.front.adapter.binder.task.TaskEntryBinder
import com.norbevia.app.presentation.front.adapter.binder.task.TaskFooterBinder
import com.norbevia.app.presentation.front.adapter.binder.task.TaskHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.task.TaskShareableBinder
import com.norbevia.app.presentation.front.adapter.binder.task.WorkoutsTaskListBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter
import io.reactivex.subjects.BehaviorSubject

/**
 * The same onClick reaches the entry, workouts, lessons, actions and forms binders.
 * dayClickTrigger and initialDay, which may be null, go only to CalendarBinder. As a
 * BehaviorSubject, the trigger holds its latest day for each new subscriber.
 */
class TaskListAdapter(
    onClick: (TaskListView.Item.Entry<*>) -> Unit,
    dayClickTrigger: BehaviorSubject<CalendarDay>,
    initialDay : CalendarDay?,
    onStreakShare: (Unit) -> Unit
) : DataBinderAdapter<TaskListView.Item>(
    CalendarBinder(dayClickTrigger, initialDay),
    TaskHeaderBinder(),
    TaskEmptyBinder(),
    TaskEntryBinder(onClick),
    WorkoutsTaskListBinder(onClick),
    LessonsTaskListBinder(onClick),
    ActionsTaskBinder(onClick),
    TaskFooterBinder(),
    LabelBinder(),
    FormsBinder(onClick),
    TaskShareableBinder(onStreakShare)

)
