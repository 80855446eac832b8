/*
 * Renders one workout entry as a card in a horizontal row, styles it by whether the workout is
 * done, and sends taps on the card to onSelect. amount is the number of cards in the row and is
 * fixed for the binder's lifetime. onBind styles the card first, then sets the click listener,
 * then edits the container's layout params in place, applying the width step before the margin
 * step. Each entry's origin must be a TaskList.Item.Workout, because the styling step casts it
 * without a check.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.norbevia.app.R
import com.norbevia.app.databinding.ActionWorkoutItemBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getAttributeColor

/**
 * amount decides both the card width and whether the first card also gets an end margin.
 */
class WorkoutTaskBinder(
    val amount: Int,
    val onSelect: (TaskListView.Item.Entry<*>) -> Unit,
) : BaseAdapterDataBinder<TaskListView.Item.Entry<*>, ActionWorkoutItemBinding>(
    dataClass = TaskListView.Item.Entry::class,
    layout = R.layout.action_workout_item,
) {

    override fun onBind(
        viewBinding: ActionWorkoutItemBinding,
        position: Int, item: TaskListView.Item.Entry<*>,
    ) {
        val view = viewBinding.root
        customizeWorkoutView(item, view, viewBinding)

        // The whole card root is clickable, and the callback receives the bound entry unchanged.
        view.setOnClickListener {
            onSelect.invoke(item)
        }

        // This is the container's own params object, so both helpers below modify it directly
        // rather than a copy.
        val params = viewBinding.container.layoutParams
        changeWidthAsNeeded(params, view, viewBinding)
        addMarginFirstItem(position, params, view)
    }

    private fun addMarginFirstItem(
        position: Int,
        params: ViewGroup.LayoutParams,
        view: View
    ) {
        // Only the first card gets margins. With amount 1 it gets margin_4x on both sides. With
        // amount 3 it gets only a start margin, so the row's end is left open.
        if (position == 0) {
            val param = params as ViewGroup.MarginLayoutParams
            param.marginStart = view.context.resources.getDimension(R.dimen.margin_4x).toInt()

            if (amount == 1)
                param.marginEnd = view.context.resources.getDimension(R.dimen.margin_4x).toInt()

            param.setMargins(param.leftMargin, param.topMargin, param.rightMargin, param.bottomMargin)
        }
    }

    private fun changeWidthAsNeeded(
        params: ViewGroup.LayoutParams,
        view: View,
        itemBinding: ActionWorkoutItemBinding
    ) {
        // With several cards, each card is 90% of the screen width, so the next card shows at the
        // edge. On a 1080 px screen this gives 972 px. requestLayout makes the new width take
        // effect. With one card, the width from the layout is kept.
        if (amount > 1) {
            params.width = (view.context.resources.displayMetrics.widthPixels * 0.9).toInt()
            itemBinding.container.requestLayout()
        }
    }

    private fun customizeWorkoutView(
        resource: TaskListView.Item.Entry<*>,
        view: View, itemBinding: ActionWorkoutItemBinding
    ) {
        // A cast on a different origin type throws ClassCastException.
        val item = resource.origin as TaskList.Item.Workout
        // The theme's colorPrimary is used as the description text color on done cards and as the
        // card tint on pending ones.
        val color = view.context?.getAttributeColor(R.attr.colorPrimary)
        val defaultColor = ColorStateList.valueOf(color!!).defaultColor
        val done = item.status == TaskStatus.DONE
        if (done) {
            itemBinding.title?.setTextColor(
                view.resources.getColor(R.color.actions_workouts_title)
            )
            itemBinding.completed?.setTextColor(
                view.resources.getColor(R.color.actions_workouts_title)
            )
            // INVISIBLE keeps the start button's space, so a done card keeps the same size.
            itemBinding.startWorkoutButton?.visibility = View.INVISIBLE
            itemBinding.completedContainer?.visibility = View.VISIBLE

            itemBinding.description?.apply {
                setTextColor(defaultColor)
                text = item.title
            }

            // A done card is tinted with the lesson item background color instead of the primary
            // color.
            itemBinding.container?.backgroundTintList =
                view.resources?.let { ColorStateList.valueOf(it.getColor(R.color.action_lesson_item_background)) }

        } else {
            // A pending card shows white title and description text on a card tinted with the
            // primary color.
            itemBinding.title?.setTextColor(view.resources.getColor(R.color.exo_white))

            itemBinding.description?.apply {
                text = item.title
                setTextColor(view.resources.getColor(R.color.exo_white))
            }

            itemBinding.startWorkoutButton?.visibility = View.VISIBLE
            itemBinding.completedContainer?.visibility = View.GONE
            itemBinding.container?.backgroundTintList = ColorStateList.valueOf(defaultColor)
        }
    }
}
