/*
 * Binds one progress row with an optional icon loaded from a URI, a title, a completed/total
 * counter and a two-part bar. The row sets each bar part's LinearLayout weight from the counts and
 * reports taps with the whole item.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressEntryBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou

class ProgressEntryBinder(
    private val onClick: (ProgressView.Item.Entry) -> Unit
) : BaseAdapterDataBinder<ProgressView.Item.Entry, ItemProgressEntryBinding>(
    dataClass = ProgressView.Item.Entry::class,
    layout = R.layout.item_progress_entry
) {

    override fun onBind(
        viewBinding: ItemProgressEntryBinding,
        position: Int,
        item: ProgressView.Item.Entry
    ) {
        val view = viewBinding.root
        val entry = item.data

        viewBinding.apply {
            // The icon is loaded only when a URI string is present. Without one, the view is
            // hidden but kept in the layout, so titles stay aligned across rows.
            entry.icon?.let {
                GlideToVectorYou.init().with(view.context).load(Uri.parse(it), icon)
            }

            icon.visibility = if (entry.icon == null) View.INVISIBLE else View.VISIBLE
            title.text = entry.title
            counter.text = view.context.getString(R.string.progress_counter, entry.complete, entry.total)

            // The filled part's weight is the completed count, and a null count gives 0.
            val params1 = barFilled.layoutParams as LinearLayout.LayoutParams
            params1.weight = entry.complete?.toFloat() ?: 0f
            barFilled.layoutParams = params1

            val params = barEmpty.layoutParams as LinearLayout.LayoutParams

            // The empty part's weight is total minus completed. For complete 3 and total 10, the
            // weights are 3 and 7, so the filled part gets 3 of the 10 weight units. When total is
            // null, the weight already in the layout params is left as it is.
            if (entry.total != null) {
                params.weight = (entry.total - (entry.complete ?: 0)).toFloat()
            }

            barEmpty.layoutParams = params

            view.setOnClickListener { onClick(item) }
        }
    }
}
