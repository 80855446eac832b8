/*
 * Lists the reactions in the reactions sheet through one binder that draws each with the emoji
 * resolver and is given onRemove, which takes a String.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.reactions.ReactionSheetItem
import com.norbevia.app.presentation.front.adapter.binder.reactions.ReactionItemBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter
import com.norbevia.app.presentation.util.resolver.EmojiResolver

class ReactionsSheetAdapter(
    emojiResolver: EmojiResolver,
    onRemove: (String) -> Unit
) : DataBinderAdapter<ReactionSheetItem>(ReactionItemBinder(emojiResolver, onRemove))
