/*
 * Binds one lesson card inside the lessons row. It casts the entry's origin to a lesson, shows its
 * title and its estimated time through a format string, and forwards taps to onSelect. It then
 * sizes the card container to roughly half the screen width and sets an end margin. For the first
 * card only, it also adds a start margin. Both of these steps edit the same layout params object
 * of the container.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.norbevia.app.R
import com.norbevia.app.databinding.ActionLessonItemBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class LessonTaskBinder(
    private val amount: Int,
    val onSelect: (TaskListView.Item.Entry<*>) -> Unit
) : BaseAdapterDataBinder<TaskListView.Item.Entry<*>, ActionLessonItemBinding>(
    TaskListView.Item.Entry::class, R.layout.action_lesson_item
) {
    /**
     * Sets the start margin to margin_4x only at position 0. Other positions leave the start
     * margin as the layout params already hold it.
     */
    private fun addMarginFirstItem(
        position: Int,
        constraints: ViewGroup.LayoutParams,
        view: View
    ) {
        if (position == 0) {
            (constraints as MarginLayoutParams).setMarginStart(view.context.resources.getDimension(R.dimen.margin_4x).toInt())
            constraints.setMargins(constraints.leftMargin,
                                   constraints.topMargin,
                                   constraints.rightMargin,
                                   constraints.bottomMargin
            )
        }
    }

    /**
     * Sets the end margin to the dimension marginId, converting it from a float to whole pixels by
     * truncation, then writes the current margins back unchanged.
     */
    private fun removeRightMargin(context: Context, constraints: ViewGroup.LayoutParams, marginId: Int) {
        (constraints as MarginLayoutParams).setMarginEnd(context.resources.getDimension(marginId).toInt())
        constraints.setMargins(constraints.leftMargin,
                               constraints.topMargin,
                               constraints.rightMargin,
                               constraints.bottomMargin
        )
    }

    private fun displaySingleItemHalfWidthScreen(viewBinding: ActionLessonItemBinding, view: View, position: Int) {
        val layoutParams = viewBinding.lessonContainer.layoutParams

        removeRightMargin(view.context, layoutParams, R.dimen.margin_1x)

        // Half the screen width in pixels, less 100 pixels. On a 1080-pixel-wide screen the card
        // is 540 - 100 = 440 pixels wide.
        layoutParams.width = (view.context.resources.displayMetrics.widthPixels / 2) - 100

        viewBinding.lessonContainer.requestLayout()
    }

    override fun onBind(
        viewBinding: ActionLessonItemBinding,
        position: Int,
        item: TaskListView.Item.Entry<*>
    ): Unit = with(viewBinding) {
        root.apply {
            val entryItem = item.origin as TaskList.Item.Lesson

            viewBinding.description.text = entryItem.title

            setOnClickListener {
                onSelect(item)
            }

            viewBinding.estimatedTime.text =
                root.context.getString(R.string.estimated_read)
                    .format(entryItem.estimatedTime)

            this@LessonTaskBinder.displaySingleItemHalfWidthScreen(this@with, this, position)
            this@LessonTaskBinder.addMarginFirstItem(position, viewBinding.lessonContainer.layoutParams, this)
        }
    }
}
