/*
 * Adds client entries to a ViewGroup directly, without an adapter. Each addItem call inflates one
 * entry, fills its avatar and name, wires the click and appends the entry to the parent.
 */
package com.norbevia.app.presentation.front.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemClientGroupedEntryBinding
import com.norbevia.app.domain.structure.model.ClientListItem
import com.squareup.picasso.Picasso

class ClientGroupItemEntryManager(
    val onItemClick: (ClientListItem) -> Unit,
) {

    fun addItem(
        parent: ViewGroup,
        item: ClientListItem,
        isLast: Boolean,
    ) {
        // attachToRoot is false because the root is added explicitly at the end, once it has been
        // filled.
        DataBindingUtil.inflate<ItemClientGroupedEntryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_client_grouped_entry,
            parent,
            false,
        ).apply {
            Picasso.get().load(item.avatarUrl).into(avatar)
            name.text = item.name
            // Only the entry passed with isLast true hides its separator, so the caller must set
            // it for the final entry alone. INVISIBLE keeps the row height unchanged.
            separator.visibility = if (isLast) View.INVISIBLE else View.VISIBLE

            root.setOnClickListener { onItemClick(item) }

            parent.addView(root)
        }
    }
}
