/*
 * Binds a general task list entry: it shows the origin's title, chooses the icon by the origin's
 * kind, and styles the background and status icon from the entry's status. It then sets the status
 * icon's end margin and decides whether taps reach onClick. For each case it lists, every step
 * sets its views on each bind. This matters because rows are recycled, and a view keeps whatever
 * an earlier item left on it.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import android.view.ViewGroup
import androidx.core.net.toUri
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemTaskEntryBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.paintColor
import com.norbevia.app.presentation.util.extension.setAttributeColor
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

class TaskEntryBinder(
    private val onClick: (TaskListView.Item.Entry<*>) -> Unit
) :
    BaseAdapterDataBinder<TaskListView.Item.Entry<*>, ItemTaskEntryBinding>(
        TaskListView.Item.Entry::class,
        R.layout.item_task_entry
    ) {
    override fun onBind(
        viewBinding: ItemTaskEntryBinding,
        position: Int,
        item: TaskListView.Item.Entry<*>
    ): Unit = with(viewBinding) {
        root.apply {
            title.text = item.origin.title

            // Task items load their icon from a URL, while lessons, workouts and forms use fixed
            // drawables. Any other origin leaves the icon view unchanged.
            when (val entryItem = item.origin) {
                is TaskList.Item.Task -> {
                    // The icon is tinted with the theme's colorPrimary only once the remote image
                    // is ready. A failed load is ignored, and a null iconUrl passes a null Uri to
                    // the loader.
                    GlideToVectorYou.init().with(context).withListener(
                        object : GlideToVectorYouListener {
                            override fun onLoadFailed() {}

                            override fun onResourceReady() {
                                icon.paintColor(context.getAttributeColor(R.attr.colorPrimary))
                            }
                        }
                    ).load(entryItem.iconUrl?.toUri(), viewBinding.icon)
                }
                is TaskList.Item.Lesson -> {
                    viewBinding.icon.setImageResource(R.drawable.icon_resources_lessons)
                }
                is TaskList.Item.Workout -> {
                    viewBinding.icon.setImageResource(R.drawable.icon_resources_workout)
                }
                is TaskList.Item.Form -> {
                    viewBinding.icon.setImageResource(R.drawable.form)
                }
                else -> {}
            }

            when (item.status) {
                TaskListView.Status.LOCKED -> {
                    setBackgroundResource(R.drawable.background_task_locked)
                    viewBinding.status.setImageResource(R.drawable.icon_forward)
                    viewBinding.status.setResourceColor(R.color.text_disabled)
                }
                TaskListView.Status.NONE -> {
                    setBackgroundResource(R.drawable.background_task_marked)
                    viewBinding.status.setImageResource(R.drawable.icon_forward)
                    viewBinding.status.setResourceColor(R.color.text_disabled)
                }
                TaskListView.Status.TODO -> {
                    setBackgroundResource(R.drawable.background_task_unknown)
                    viewBinding.status.setImageResource(R.drawable.icon_forward)
                    viewBinding.status.setResourceColor(R.color.primary_default)
                }
                TaskListView.Status.DONE -> {
                    setBackgroundResource(R.drawable.background_task_marked)
                    viewBinding.status.setImageResource(R.drawable.icon_task_done)
                    viewBinding.status.setAttributeColor(R.attr.colorPrimary)
                }
                TaskListView.Status.UNDONE -> {
                    setBackgroundResource(R.drawable.background_task_marked)
                    viewBinding.status.setImageResource(R.drawable.icon_task_undone)
                    viewBinding.status.setAttributeColor(R.attr.colorPrimary)
                }
                TaskListView.Status.UNKNOWN -> {
                    setBackgroundResource(R.drawable.background_task_marked)
                    viewBinding.status.setImageResource(R.drawable.icon_task_unknown)
                    viewBinding.status.setResourceColor(R.color.background_tertiary)
                }
                else -> {}
            }

            with(viewBinding.status) {
                // Reassigning layoutParams, rather than only mutating them, makes the view lay
                // itself out again with the new margin.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMarginEnd(context.resources.getDimensionPixelSize(R.dimen.margin_4x))

                    if (item.status == TaskListView.Status.TODO
                        || item.status == TaskListView.Status.LOCKED
                        || item.status == TaskListView.Status.NONE
                    ) {
                        setMarginEnd(context.resources.getDimensionPixelSize(R.dimen.margin_3x))
                    }
                }
            }

            // A locked entry keeps a tap handler only when its origin is a workout. For any other
            // locked origin the listener is cleared, so a tap does not call onClick. Unlocked
            // entries always forward taps.
            when (item.status == TaskListView.Status.LOCKED) {
                true -> {
                    when (item.origin) {
                        is TaskList.Item.Workout -> {
                            setOnClickListener {
                                onClick(item)
                            }
                        }
                        else -> {
                            setOnClickListener(null)
                        }
                    }
                }
                else -> {
                    setOnClickListener {
                        onClick(item)
                    }
                }
            }
        }
    }
}
