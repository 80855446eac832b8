/*
 * Binds a workout group item by building a WorkoutsAdapter over its entries and attaching it to a
 * single-row, horizontally scrolling grid. The entry count and the onSelect callback are passed to
 * the adapter, so taps on inner cards reach the callback given to this binder.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import androidx.recyclerview.widget.GridLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActionLessonsListBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.adapter.WorkoutsAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class WorkoutsTaskListBinder(
    val onSelect: (TaskListView.Item.Entry<*>) -> Unit,
) : BaseAdapterDataBinder<TaskListView.Item.WorkoutEntry, ActionLessonsListBinding>(
    dataClass = TaskListView.Item.WorkoutEntry::class,
    layout = R.layout.action_lessons_list,
) {

    override fun onBind(
        viewBinding: ActionLessonsListBinding,
        position: Int, item: TaskListView.Item.WorkoutEntry
    ) {
        // Despite its name, context holds the root view. Its context is read below for the layout
        // manager.
        val context = viewBinding.root
        // A new adapter is created on every bind and replaces whatever adapter the reused recycler
        // held before.
        val adapter = WorkoutsAdapter(
            item.items.size,
            onSelect,
        )
        adapter.setItems(item.items)

        viewBinding.recycler.adapter = adapter
        // A span count of 1 with HORIZONTAL orientation and no reversal lays the entries out in
        // one row, scrolling from start to end.
        viewBinding.recycler.layoutManager =
            GridLayoutManager(context.context, 1, GridLayoutManager.HORIZONTAL, false)
    }
}
