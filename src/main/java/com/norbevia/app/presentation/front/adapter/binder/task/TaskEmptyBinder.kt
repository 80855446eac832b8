/*
 * Registers the empty-list row type with its layout. onBind writes nothing, so the row shows only
 * what item_task_empty defines, the same for every Empty item and position.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemTaskEmptyBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class TaskEmptyBinder :
    BaseAdapterDataBinder<TaskListView.Item.Empty, ItemTaskEmptyBinding>(
        TaskListView.Item.Empty::class,
        R.layout.item_task_empty
    ) {
    override fun onBind(
        viewBinding: ItemTaskEmptyBinding,
        position: Int,
        item: TaskListView.Item.Empty
    ) {
    }
}
