/*
 * Binds a section header row by putting the item's month text into the title.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressHeaderBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ProgressHeaderBinder : BaseAdapterDataBinder<ProgressView.Item.Header, ItemProgressHeaderBinding>(
    dataClass = ProgressView.Item.Header::class,
    layout = R.layout.item_progress_header
) {

    override fun onBind(
        viewBinding: ItemProgressHeaderBinding,
        position: Int,
        item: ProgressView.Item.Header
    ) {
        viewBinding.apply {
            // month is shown exactly as given, with no date formatting applied here.
            title.text = item.month
        }
    }
}
