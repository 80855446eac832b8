/*
 * Registers the footer row type with its layout. onBind writes nothing, so the row shows only what
 * item_task_footer defines, whatever the item or its position.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemTaskFooterBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class TaskFooterBinder :
    BaseAdapterDataBinder<TaskListView.Item.Footer, ItemTaskFooterBinding>(
        TaskListView.Item.Footer::class,
        R.layout.item_task_footer
    ) {
    override fun onBind(
        viewBinding: ItemTaskFooterBinding,
        position: Int,
        item: TaskListView.Item.Footer
    ) {
    }
}
