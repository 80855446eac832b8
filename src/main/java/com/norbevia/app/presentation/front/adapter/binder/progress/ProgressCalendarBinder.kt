/*
 * Binds the row of four period tabs (one week, four weeks, twelve weeks, one year) for the
 * progress screen. onBind only wires click listeners, and each listener passes its own view and
 * ProgressCalendar value to selectOption. selectOption restyles all four tabs and then forwards
 * the value to the onClick callback supplied at construction.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import android.content.res.ColorStateList
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressDatesSelectorBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getAttributeColor

class ProgressCalendarBinder(
    private val onClick: (ProgressCalendar) -> Unit
) : BaseAdapterDataBinder<ProgressView.Item.Calendar, ItemProgressDatesSelectorBinding>(
    dataClass = ProgressView.Item.Calendar::class,
    layout = R.layout.item_progress_dates_selector
) {

    /**
     * Walks all four tabs and compares each by reference with the tapped view. For example,
     * tapping fourWeeks gives fourWeeks the filled bar background and white text, while oneWeek,
     * twelveWeeks and oneYear get a transparent background with colorPrimary text.
     */
    private fun selectOption(
        viewBinding: ItemProgressDatesSelectorBinding,
        selectedView: View,
        type: ProgressCalendar
    ) {
        listOf(
            viewBinding.oneWeek,
            viewBinding.fourWeeks,
            viewBinding.twelveWeeks,
            viewBinding.oneYear
        ).forEach { view ->
            if (view == selectedView) {
                view.setBackgroundResource(R.drawable.background_bar_filled)
                view.setTextColor(selectedView.resources.getColor(R.color.exo_white))
            } else {
                view.setBackgroundColor(selectedView.resources.getColor(R.color.transparent))
                view.setTextColor(
                    ColorStateList.valueOf(
                        selectedView.context.getAttributeColor(R.attr.colorPrimary)
                    )
                )
            }
        }

        // The callback fires only after the visual state is updated, and it fires again even when
        // the same tab is tapped twice.
        onClick.invoke(type)
    }

    override fun onBind(
        viewBinding: ItemProgressDatesSelectorBinding,
        position: Int,
        item: ProgressView.Item.Calendar
    ) {
        // The item is not read, so the tabs keep whatever style their views last had until one of
        // them is tapped.
        viewBinding.oneWeek.setOnClickListener { selectOption(viewBinding, it, ProgressCalendar.WEEK) }
        viewBinding.fourWeeks.setOnClickListener { selectOption(viewBinding, it, ProgressCalendar.FOUR_WEEKS) }
        viewBinding.twelveWeeks.setOnClickListener { selectOption(viewBinding, it, ProgressCalendar.TWELVE_WEEKS) }
        viewBinding.oneYear.setOnClickListener { selectOption(viewBinding, it, ProgressCalendar.ONE_YEAR) }
    }
}
