/*
 * Binds the program header row, showing a complete-of-total counter and a fixed total-compliance
 * label. Unlike the past-program row, the counter here takes the raw complete count rather than a
 * percent.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressProgramHeaderBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ProgressProgramHeaderBinder :
    BaseAdapterDataBinder<ProgressView.Item.ProgramHeader, ItemProgressProgramHeaderBinding>(ProgressView.Item.ProgramHeader::class, R.layout.item_progress_program_header)
{
    override fun onBind(
        viewBinding: ItemProgressProgramHeaderBinding,
        position: Int,
        item: ProgressView.Item.ProgramHeader
    ) {
        val data = item.data
        val view = viewBinding.root
        viewBinding.title.text = view.context.getString(R.string.progress_counter, data.complete, data.total)
        viewBinding.compliance.text = view.context.getString(R.string.total_compliance)
    }
}
