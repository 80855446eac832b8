/*
 * Lists reaction filter items through one binder that draws them with the emoji resolver.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.reactions.ReactionsFilterItem
import com.norbevia.app.presentation.front.adapter.binder.reactions.ReactionFilterItemBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter
import com.norbevia.app.presentation.util.resolver.EmojiResolver

/**
 * onSelect is kept as a public property and is also passed to the binder, so both hold the same
 * callback.
 */
class ReactionsFilterAdapter(
    emojiResolver: EmojiResolver,
    val onSelect: (String) -> Unit
) : DataBinderAdapter<ReactionsFilterItem>(ReactionFilterItemBinder(emojiResolver, onSelect))
