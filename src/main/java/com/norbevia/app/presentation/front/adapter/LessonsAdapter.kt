/*
 * Lists TaskListView.Item rows with a single LessonTaskBinder, which receives the amount value and
 * the click callback for Entry items as given.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.adapter.binder.task.LessonTaskBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class LessonsAdapter(
    amount: Int,
    onClick: (TaskListView.Item.Entry<*>) -> Unit
) : DataBinderAdapter<TaskListView.Item>(
    LessonTaskBinder(amount, onClick)
)
