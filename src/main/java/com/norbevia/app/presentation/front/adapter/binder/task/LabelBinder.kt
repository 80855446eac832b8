/*
 * Binds a label row of the task list by writing the label's content into the title text view. It
 * registers no click handler and does not use the position.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemTaskLabelBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class LabelBinder :
    BaseAdapterDataBinder<TaskListView.Item.Label, ItemTaskLabelBinding>(
        TaskListView.Item.Label::class,
        R.layout.item_task_label
    ) {
    override fun onBind(
        viewBinding: ItemTaskLabelBinding,
        position: Int,
        item: TaskListView.Item.Label
    ) = with(viewBinding) {
        taskTitle.text = item.content
    }
}
