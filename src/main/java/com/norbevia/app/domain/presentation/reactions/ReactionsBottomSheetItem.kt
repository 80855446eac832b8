/*
 * Bundles MessageList reactions and participants as two separate lists; nothing here links entries
 * across them.
 */
package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.structure.model.MessageList

data class ReactionsBottomSheetItem(
    val reactions: List<MessageList.Reaction>,
    val participants: List<MessageList.Participant>,
)
