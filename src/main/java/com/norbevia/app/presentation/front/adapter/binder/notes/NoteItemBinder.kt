/*
 * Binds a note row: author name and avatar, description rendered as HTML, a pin marker, the
 * creation date and, for edited notes, a last-modified line. The options button is hidden when
 * isClient is true. Otherwise a tap calls onEdit with the bound item, and does nothing if onEdit
 * is null. The last item gets a larger bottom margin than the others.
 */
package com.norbevia.app.presentation.front.adapter.binder.notes

import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.ItemNoteBinding
import com.norbevia.app.domain.presentation.notes.NoteItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.Picasso

class NoteItemBinder(
    private val onEdit: ((NoteItem) -> Unit)?,
    private val isClient: Boolean
) :
    BaseAdapterDataBinder<NoteItem, ItemNoteBinding>(
        NoteItem::class, R.layout.item_note
    ) {
    override fun onBind(viewBinding: ItemNoteBinding, position: Int, item: NoteItem) {
        viewBinding.apply {
            name.text = item.name
            Picasso.get().load(item.avatarUrl).into(avatar)
            // The description is converted with toHTML and then parsed with CSS colours honoured,
            // so inline colour styles show up in the text.
            content.text = HtmlCompat.fromHtml(item.description.toHTML(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
            notePinned.isVisible = item.isPinned
            date.text = ApiDates.formatMonthDayYear(item.date)
            if (item.wasEdited()) {
                lastUpdate.isVisible = true
                lastUpdate.text = content.context.getString(R.string.note_last_modified).format(ApiDates.formatMonthDayYear(item.lastModified))
            } else {
                lastUpdate.isVisible = false
            }
            if (isClient) {
                options.isVisible = false
            } else {
                options.apply {
                    isVisible = true
                    setOnClickListener { onEdit?.invoke(item) }
                }
            }
            // margin_12x is used for the last item and margin_1x otherwise. getDimension returns
            // pixels as a float and toInt truncates it, so 24.7 becomes 24.
            val itemMarginRes = if (item.isLastItem) R.dimen.margin_12x else R.dimen.margin_1x
            (itemNoteContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = root.context.resources.getDimension(itemMarginRes).toInt()
                setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            }
        }
    }
}
