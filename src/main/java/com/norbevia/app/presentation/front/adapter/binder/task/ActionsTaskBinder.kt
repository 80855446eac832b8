/*
 * Binds an action task row, showing the task title, a status icon whose background colour depends
 * on the task status, and a remote vector icon tinted with the theme's primary colour. onBind
 * starts with the question colour, lets displayStatus replace it for DONE or UNDONE, and applies
 * the result to the status icon. It then starts the icon load, and tapping the row passes the
 * wrapped entry to onSelect.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import android.net.Uri
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ActionItemBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.paintColor
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

class ActionsTaskBinder(
    val onSelect: (TaskListView.Item.Entry<*>) -> Unit
) :
    BaseAdapterDataBinder<TaskListView.Item.ActionEntry, ActionItemBinding>(
        TaskListView.Item.ActionEntry::class,
        R.layout.action_item
    ) {

    private fun loadIconImage(
        viewBinding: ActionItemBinding,
        view: View,
        task: TaskList.Item.Task
    ) {
        // The tint is applied only in onResourceReady, after the image has loaded. A failed load
        // leaves the icon as it is. A null iconUrl is passed through as a null Uri.
        GlideToVectorYou.init()
            .with(view.context)
            .withListener(object : GlideToVectorYouListener {
                override fun onLoadFailed() {}
                override fun onResourceReady() {
                    viewBinding.icon.paintColor(view.context.getAttributeColor(R.attr.colorPrimary))
                }
            }).load(task.iconUrl?.let(Uri::parse), viewBinding.icon)
    }

    private fun displayStatus(
        viewBinding: ActionItemBinding,
        task: TaskList.Item.Task,
        view: View,
        statusColor: Int
    ): Int {
        // UNKNOWN keeps the colour passed in, so the caller's default decides its shade. Each
        // branch shown makes statusBackground visible.
        var color = statusColor
        when (task.status) {
            TaskStatus.DONE -> {
                viewBinding.statusBackground.visibility = View.VISIBLE
                viewBinding.statusIcon.setImageResource(R.drawable.ic_completed)
                color = view.resources.getColor(R.color.icon_success)
            }
            TaskStatus.UNDONE -> {
                viewBinding.statusBackground.visibility = View.VISIBLE
                viewBinding.statusIcon.setImageResource(R.drawable.ic_undone)
                color = view.resources.getColor(R.color.icon_undone)
            }
            TaskStatus.UNKNOWN -> {
                viewBinding.statusIcon.setImageResource(R.drawable.ic_question_mark)
                viewBinding.statusBackground.visibility = View.VISIBLE
            }
        }
        return color
    }

    override fun onBind(
        viewBinding: ActionItemBinding,
        position: Int,
        item: TaskListView.Item.ActionEntry
    ) {
        val view = viewBinding.root
        // The entry's origin must be a TaskList.Item.Task, or this cast throws ClassCastException.
        val task = item.item.origin as TaskList.Item.Task
        viewBinding.description.text = task.title
        // This is the default for UNKNOWN, since displayStatus keeps it only in that case.
        var statusColor =
            view.resources.getColor(R.color.icon_question)
        statusColor = displayStatus(viewBinding, task, view, statusColor)
        // The colour goes on the status icon's own background, not on statusBackground.
        viewBinding.statusIcon.setBackgroundColor(statusColor)
        loadIconImage(viewBinding, view, task)
        view.setOnClickListener {
            // The inner entry is passed on, not the ActionEntry wrapper.
            onSelect(item.item)
        }
    }
}
