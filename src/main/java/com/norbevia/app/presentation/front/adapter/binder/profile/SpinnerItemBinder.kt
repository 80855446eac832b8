package com.norbevia.app.presentation.front.adapter.binder.profile

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.norbevia.app.R
import com.norbevia.app.databinding.ListSpinnerItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

/**
 * Binds a labelled drop-down; every selection, the initial one included, reports the item id
 * with the selected position.
 */
class SpinnerItemBinder(
    val onValueSelected: ((Pair<String, Int>) -> Unit)?
) : BaseAdapterDataBinder<ListItem.SpinnerItem, ListSpinnerItemBinding>(
    ListItem.SpinnerItem::class, R.layout.list_spinner_item
) {
    override fun onBind(viewBinding: ListSpinnerItemBinding, position: Int, item: ListItem.SpinnerItem) {
        with(viewBinding) {
            itemLabel.text = item.label
            itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE

            // Cleared before the adapter and selection change, so those steps never reach the
            // previous item's listener.
            itemSpinner.onItemSelectedListener = null
            itemSpinner.adapter = ArrayAdapter(root.context, R.layout.simple_spinner_dropdown_item, item.items)
            // The shown content wins over the given index, so a list rebuilt with the default
            // index keeps the value picked before.
            val contentIndex = item.content?.let { content -> item.items.indexOfFirst { it == content } } ?: -1
            // Example: items A, B, C with content C and selectedIndex 0 give 2; no match and no
            // index give 0.
            val selection = if (contentIndex >= 0) contentIndex else item.selectedIndex ?: 0
            // An index outside the list, or an empty list, leaves the spinner at its default
            // position.
            if (selection in item.items.indices) itemSpinner.setSelection(selection, false)
            // Set after the selection; the spinner still delivers that selection after layout, so
            // it is reported once.
            itemSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                    // Reports the position, not the text; the receiver maps it back through its
                    // own list.
                    onValueSelected?.invoke(item.id to index)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
