/*
 * Shows a message thread through header, footer, own-message and other-message binders. On top of
 * those, every row gets a tap that forwards its item to onItemClick, plus dimming driven by
 * idToHighlight. Changing idToHighlight does not redraw anything by itself; clearDimn resets it
 * and refreshes every row.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.Context
import android.graphics.Bitmap

import androidx.databinding.ViewDataBinding

import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.adapter.binder.message.MessageFooterBinder
import com.norbevia.app.presentation.front.adapter.binder.message.MessageHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.message.MessageOtherBinder
import com.norbevia.app.presentation.front.adapter.binder.message.MessageOwnBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class MessageListAdapter(
    onLongPress: (MessageListView.Item.OtherMessage, Bitmap, Float, Float) -> Unit,
    context: Context,
    private val onItemClick: (MessageListView.Item) -> Unit,
    onReactionsClick: (List<MessageList.Reaction>) -> Unit
) : DataBinderAdapter<MessageListView.Item>(
    MessageHeaderBinder(context),
    MessageFooterBinder(context),
    MessageOwnBinder(onReactionsClick),
    MessageOtherBinder(onLongPress, onReactionsClick)
) {

    var idToHighlight: String? = null

    override fun onBind(view: ViewDataBinding, position: Int, item: MessageListView.Item) {
        super.onBind(view, position, item)
        view.root.setOnClickListener { onItemClick(item) }
        // With no highlight, every row is opaque. With idToHighlight set to "a", only the row
        // whose itemId is "a" stays at 1, and every other row drops to 0.5.
        view.root.alpha = if (idToHighlight != null && idToHighlight != item.itemId) {
            0.5f
        } else {
            1f
        }
    }

    fun clearDimn() {
        idToHighlight = null
        this.notifyDataSetChanged()
    }

}
