/*
 * Lists ConversationList.Item rows through one ItemConversationBinder. It is given the Context,
 * one callback that takes only the item, and one that takes the item with a
 * ConversationListView.Status.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.Context

import com.norbevia.app.domain.presentation.message.ConversationListView
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class ConversationListAdapter(
    context: Context,
    onItemClick: (ConversationList.Item) -> Unit,
    onItemStatusClick: (ConversationList.Item, ConversationListView.Status) -> Unit
) :
    DataBinderAdapter<ConversationList.Item>(
        ItemConversationBinder(context, onItemClick, onItemStatusClick)
    )
