/*
 * Binds a form entry of the task list to an action item row. It casts the entry's origin to a
 * form, shows its title, picks a status icon and colour from the form's status, sets a fixed form
 * icon and forwards taps to onSelect. onBind starts from the question colour and hands it to
 * displayStatus. displayStatus returns that colour unchanged unless the status brings its own
 * colour, so the colour painted behind the status icon comes from whichever of the two methods set
 * it last.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import android.view.View
import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ActionItemBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class FormsBinder(
    val onSelect: (TaskListView.Item.Entry<*>) -> Unit
) : BaseAdapterDataBinder<TaskListView.Item.FormEntry, ActionItemBinding>(
    TaskListView.Item.FormEntry::class, R.layout.action_item
) {
    /**
     * Shows the status badge and returns the colour to use for it. DONE and UNDONE return their
     * own colour. UNKNOWN changes only the icon and returns statusColor as given. Any other status
     * leaves the views untouched and also returns the given colour.
     */
    private fun displayStatus(viewBinding: ActionItemBinding, task: TaskList.Item.Form, view: View, statusColor: Int): Int {
        var statusColor1 = statusColor
        when (task.status) {
            TaskStatus.DONE -> {
                viewBinding.statusBackground.isVisible = true
                viewBinding.statusIcon.setImageResource(R.drawable.ic_completed)
                statusColor1 = view.resources.getColor(R.color.icon_success)
            }
            TaskStatus.UNDONE -> {
                viewBinding.statusBackground.isVisible = true
                viewBinding.statusIcon.setImageResource(R.drawable.ic_undone)
                statusColor1 = view.resources.getColor(R.color.icon_undone)
            }
            TaskStatus.UNKNOWN -> {
                viewBinding.statusIcon.setImageResource(R.drawable.ic_question_mark)
                viewBinding.statusBackground.isVisible = true
            }
            else -> {}
        }
        return statusColor1
    }

    override fun onBind(
        viewBinding: ActionItemBinding,
        position: Int,
        item: TaskListView.Item.FormEntry
    ): Unit = with(viewBinding) {
        root.apply {
            // Throws ClassCastException if the wrapped origin is not a form.
            val entryItem = item.item.origin as TaskList.Item.Form

            viewBinding.description.text = entryItem.title
            var statusColor = root.resources.getColor(R.color.icon_question)
            statusColor = displayStatus(viewBinding,
                                        entryItem,
                                        root,
                                        statusColor
            )

            viewBinding.statusIcon.setBackgroundColor(statusColor)


            viewBinding.icon.setImageDrawable(
                root.context.getDrawable(R.drawable.form)
            )

            setOnClickListener {
                onSelect(item.item)
            }
        }
    }
}
