/*
 * Binds the streak card, which shows the current streak length in a days-in-a-row sentence. It
 * reports taps on the share button, not on the whole card, to onClick with the streak item.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import com.norbevia.app.R
import com.norbevia.app.databinding.ProgressItemStreaksBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ProgressStreaksBinder(
    private val onClick: (ProgressView.Item.Streak) -> Unit
) : BaseAdapterDataBinder<ProgressView.Item.Streak, ProgressItemStreaksBinding>(ProgressView.Item.Streak::class, R.layout.progress_item_streaks) {
    override fun onBind(viewBinding: ProgressItemStreaksBinding, position: Int, item: ProgressView.Item.Streak) {
        val view = viewBinding.root
        // The streak result is turned into a string and substituted into the resource placeholder
        // with String.format.
        viewBinding.daysInARow.text = String.format(view.resources.getString(R.string.days_in_a_row), item.result.toString())
        viewBinding.title.text = view.context.getString(R.string.current_streak)
        viewBinding.shareStreaks.setOnClickListener {
            onClick(item)
        }

    }
}
