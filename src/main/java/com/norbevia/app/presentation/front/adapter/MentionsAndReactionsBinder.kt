/*
 * Binds a MentionAndReactionItem into a fixed entry row whose tap calls the parameterless onClick;
 * the item's own data is never read.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMentionsAndReactionsEntryBinding
import com.norbevia.app.domain.presentation.communities.MentionAndReactionItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class MentionsAndReactionsBinder(
    val onClick: () -> Unit
) : BaseAdapterDataBinder<MentionAndReactionItem, ItemMentionsAndReactionsEntryBinding>(
    MentionAndReactionItem::class,
    R.layout.item_mentions_and_reactions_entry
) {

    override fun onBind(
        viewBinding: ItemMentionsAndReactionsEntryBinding,
        position: Int,
        item: MentionAndReactionItem
    ) {
        viewBinding.root.setOnClickListener { onClick() }
        // The title comes from a string resource looked up through the row's context, so every
        // entry of this kind shows the same text.
        viewBinding.title.text = viewBinding.root.context.getText(R.string.mentions_and_reactions)
    }
}
