/*
 * Binds a task list header row by filling its count text with the number of done entries and the
 * total, formatted through a localized string resource.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemTaskHeaderBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class TaskHeaderBinder :
    BaseAdapterDataBinder<TaskListView.Item.Header, ItemTaskHeaderBinding>(
        dataClass = TaskListView.Item.Header::class,
        layout = R.layout.item_task_header,
    ) {
    override fun onBind(
        viewBinding: ItemTaskHeaderBinding,
        position: Int,
        item: TaskListView.Item.Header
    ) {
        viewBinding.apply {
            // doneCount and allCount are passed in that order as the format arguments, so
            // doneCount 3 with allCount 8 supplies 3 first and 8 second.
            count.text =
                root.context.getString(R.string.actions_count, item.doneCount, item.allCount)
        }
    }
}
