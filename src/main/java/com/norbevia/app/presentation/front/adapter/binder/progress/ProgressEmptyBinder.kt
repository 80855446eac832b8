/*
 * Binds the placeholder row shown when a progress section has nothing to list, choosing its
 * message from the item's section type and, for programs, from the program filter.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressEmptyBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.presentation.you.CurrentProgram
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ProgressEmptyBinder : BaseAdapterDataBinder<ProgressView.Item.EmptyItem, ItemProgressEmptyBinding>(
    dataClass = ProgressView.Item.EmptyItem::class,
    layout = R.layout.item_progress_empty
) {
    override fun onBind(
        viewBinding: ItemProgressEmptyBinding,
        position: Int,
        item: ProgressView.Item.EmptyItem
    ) {
        with(viewBinding) {
            val view = root

            // For example, PROGRAMS with ACTIVE shows empty_progress_active_programs, and PROGRAMS
            // with PAST or a null programType falls to empty_progress_history_programs. STREAKS
            // shows empty_streaks, and every other type shows empty_information.
            title.text = view.context.getString(
                when (item.type) {
                    ProgressViewType.PROGRAMS -> when (item.programType) {
                        CurrentProgram.ACTIVE -> R.string.empty_progress_active_programs
                        else -> R.string.empty_progress_history_programs
                    }
                    ProgressViewType.STREAKS -> R.string.empty_streaks

                    else -> R.string.empty_information
                }
            )
        }
    }
}
