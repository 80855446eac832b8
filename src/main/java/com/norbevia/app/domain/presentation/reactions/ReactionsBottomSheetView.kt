package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

/**
 * Bottom sheet listing who reacted to a message, with one filter chip per emoji.
 */
interface ReactionsBottomSheetView : View {

    /**
     * Reactions and participants of the message; null when the sheet was opened without them.
     */
    val model: ReactionsBottomSheetItem?

    /**
     * Emits the title of the selected filter chip: an emoji, or the "All" filter.
     */
    val onFilter: Observable<String>

    /**
     * Emits the id of a reaction the user removes.
     */
    val onRemove: Observable<String>

    /**
     * Filters hold one chip per emoji plus the "All" filter that onFilter can emit.
     */
    fun presentReactions(reactions: List<ReactionSheetItem>, filters: List<ReactionsFilterItem>)

    /**
     * Tells the message list that a reaction of the given message was removed.
     */
    fun notifyRemoveReaction(id: String, messageId: String)

    /**
     * Closes the sheet.
     */
    fun close()
}
