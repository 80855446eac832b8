/*
 * Binds a horizontally scrolling row of lessons. Each bind creates a new LessonsAdapter, passing
 * it the item count and onSelect, and fills it with the entry's items. It then attaches the
 * adapter and a layout manager to the nested recycler.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.databinding.ActionLessonsListBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.adapter.LessonsAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class LessonsTaskListBinder(
    val onSelect: (TaskListView.Item.Entry<*>) -> Unit
) : BaseAdapterDataBinder<TaskListView.Item.LessonsEntry, ActionLessonsListBinding>(
    TaskListView.Item.LessonsEntry::class, R.layout.action_lessons_list
) {
    override fun onBind(
        viewBinding: ActionLessonsListBinding,
        position: Int,
        item: TaskListView.Item.LessonsEntry
    ): Unit = with(viewBinding) {
        root.apply {
            val adapter = LessonsAdapter(item.items.size, onSelect)
            adapter.setItems(item.items)

            viewBinding.recycler.adapter = adapter
            // A span count of 1 with horizontal orientation gives a single row that scrolls
            // sideways, in normal rather than reversed order.
            viewBinding.recycler.layoutManager = GridLayoutManager(
                context,
                1,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }
}
