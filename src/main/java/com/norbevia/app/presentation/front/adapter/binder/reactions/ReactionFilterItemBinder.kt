package com.norbevia.app.presentation.front.adapter.binder.reactions

import com.norbevia.app.R
import com.norbevia.app.databinding.ReactionItemFilterBinding
import com.norbevia.app.domain.presentation.reactions.ReactionsFilterItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.resolver.EmojiResolver

/**
 * Binds one filter chip: the emoji (or the "All" title) with its count. A tap reports the chip's
 * title, which is what the presenter filters by.
 */
class ReactionFilterItemBinder(
    private val emojiResolver: EmojiResolver,
    private val onSelect: (String) -> Unit
) : BaseAdapterDataBinder<ReactionsFilterItem, ReactionItemFilterBinding>(
    ReactionsFilterItem::class, R.layout.reaction_item_filter
) {
    override fun onBind(viewBinding: ReactionItemFilterBinding, position: Int, item: ReactionsFilterItem) {
        with(viewBinding) {
            // Emoji chips pass their title through the resolver; other chips show it unchanged.
            title.text = if (item.isEmoji) emojiResolver.resolve(item.title) else item.title
            amount.text = item.amount
            // The selected chip is shown at full strength, the others dimmed.
            root.alpha = if (item.isSelected) 1f else UNSELECTED_ALPHA
            // Reports the raw title, not the resolved text, so the presenter filters by the stored
            // value.
            root.setOnClickListener { onSelect(item.title) }
        }
    }

    private companion object {
        /**
         * Half opacity for chips that are not selected.
         */
        const val UNSELECTED_ALPHA = 0.5f
    }
}
