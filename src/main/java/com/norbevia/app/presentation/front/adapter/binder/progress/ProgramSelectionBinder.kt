/*
 * Binds the two-tab selector row that switches between active and past programs. onBind only
 * attaches click listeners; a tap goes through selectOption, which restyles both tabs so the
 * tapped one looks filled and then reports the matching CurrentProgram to the onClick callback
 * given at construction.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import android.content.res.ColorStateList
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressProgramsSelectorBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.domain.presentation.you.CurrentProgram
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getAttributeColor

class ProgramSelectionBinder(
    private val onClick: (CurrentProgram) -> Unit
) : BaseAdapterDataBinder<ProgressView.Item.ProgramSelector, ItemProgressProgramsSelectorBinding>(
    dataClass = ProgressView.Item.ProgramSelector::class,
    layout = R.layout.item_progress_programs_selector
) {

    /**
     * The tapped view is matched by reference against the two bound tabs. The match gets the
     * filled bar background and white text, and the other tab gets a transparent background and
     * the theme's colorPrimary text, so exactly one tab looks selected after each tap.
     */
    private fun selectOption(
        viewBinding: ItemProgressProgramsSelectorBinding,
        selectedView: View,
        type: CurrentProgram
    ) {
        listOf(
            viewBinding.activePrograms,
            viewBinding.pastPrograms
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

        // The callback runs after the restyling and on every tap, including a repeated tap on the
        // tab that is already filled.
        onClick.invoke(type)
    }

    override fun onBind(
        viewBinding: ItemProgressProgramsSelectorBinding,
        position: Int,
        item: ProgressView.Item.ProgramSelector
    ) {
        // Nothing here reads item or applies a starting style, so the tabs change look only when
        // one is tapped.
        viewBinding.activePrograms.setOnClickListener { selectOption(viewBinding, it, CurrentProgram.ACTIVE) }
        viewBinding.pastPrograms.setOnClickListener { selectOption(viewBinding, it, CurrentProgram.PAST) }
    }
}
