/*
 * Binds a streak item by showing its result in a days-in-a-row text under a fixed title, and by
 * sending taps on the share control to the constructor callback. That callback takes Unit, so it
 * learns nothing about which item or value was tapped.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import com.norbevia.app.R
import com.norbevia.app.databinding.ProgressItemStreaksBinding
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class TaskShareableBinder(
    private val onClick: (Unit) -> Unit
) :
    BaseAdapterDataBinder<TaskListView.Item.Streak, ProgressItemStreaksBinding>(
        dataClass = TaskListView.Item.Streak::class,
        layout = R.layout.progress_item_streaks,
    ) {
    override fun onBind(
        viewBinding: ProgressItemStreaksBinding,
        position: Int,
        item: TaskListView.Item.Streak
    ) {
        viewBinding.apply {
            // result is turned into a string before formatting, so a result of 7 is inserted as
            // "7" into the resource text.
            daysInARow.text = String.format(
                root.resources.getString(R.string.days_in_a_row),
                item.result.toString(),
            )

            title.text = root.context.getString(R.string.current_streak)
            // The listener is set again on every bind, replacing any listener left on a reused
            // view.
            shareStreaks.setOnClickListener {
                onClick.invoke(Unit)
            }
        }
    }
}
