/*
 * Lists workout task rows through one binder given amount and onClick. amount is also kept as a
 * public property of the adapter.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.adapter.binder.task.WorkoutTaskBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class WorkoutsAdapter(
    val amount: Int,
    onClick: (TaskListView.Item.Entry<*>) -> Unit
) : DataBinderAdapter<TaskListView.Item>(WorkoutTaskBinder(amount, onClick))
