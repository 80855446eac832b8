package com.norbevia.app.presentation.front.adapter.binder.profile

import android.text.TextWatcher
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ListEditTextItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.addTextChangedListener

/**
 * Binds a labelled text input; every edit reports the new text with the item it belongs to.
 */
class EditTextItemBinder(
    val onTextChanged: ((Pair<String, ListItem.EditTextItem>) -> Unit)?
) : BaseAdapterDataBinder<ListItem.EditTextItem, ListEditTextItemBinding>(
    ListItem.EditTextItem::class, R.layout.list_edit_text_item
) {
    /**
     * Each edit reports the whole current text, not the change.
     */
    override fun onBind(viewBinding: ListEditTextItemBinding, position: Int, item: ListItem.EditTextItem) {
        with(viewBinding) {
            itemLabel.text = item.label
            itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE

            // The watcher of the item this view showed before is removed first, so restoring the
            // content is not reported and edits are never reported for the wrong item.
            (itemContent.getTag(R.id.itemContent) as? TextWatcher)?.let(itemContent::removeTextChangedListener)
            // Text the user is typing is left alone; only a different value is written back.
            if (itemContent.text.toString() != (item.content ?: "")) {
                itemContent.setText(item.content)
            }
            // Added only after the text is restored; it pairs every later edit with the item of
            // this bind.
            val watcher = itemContent.addTextChangedListener { onTextChanged?.invoke(it.toString() to item) }
            // Stored under the view's own id as tag, so the next bind of this recycled view finds
            // and removes exactly this watcher.
            itemContent.setTag(R.id.itemContent, watcher)
            // A clickable row hands the focus to its input when tapped anywhere.
            root.setOnClickListener(if (item.clickable) View.OnClickListener { itemContent.requestFocus() } else null)
        }
    }
}
