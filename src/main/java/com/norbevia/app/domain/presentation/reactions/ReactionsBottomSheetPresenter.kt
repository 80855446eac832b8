/*
 * Builds and drives a bottom sheet that lists a message's reactions. After the user profile loads,
 * the reactions from the view's model are sorted by type and joined with participants to get each
 * avatar and name. A reaction is marked removable when it belongs to the current user. The filter
 * list starts with a total entry, followed by one entry per reaction type. Picking a filter
 * redraws the list. Removing a reaction calls the delete operation and notifies the view, then
 * either rebuilds the list and filters or closes the sheet when nothing is left.
 */
package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ReactionDeleteRequest
import io.reactivex.subjects.BehaviorSubject

class ReactionsBottomSheetPresenter(
    private val getUserProfile: Operation<Unit, UserProfile>,
    private val removeReaction: Operation<ReactionDeleteRequest, Unit>
) : Presenter<ReactionsBottomSheetView>() {

    override fun onSubscribed(view: ReactionsBottomSheetView) {
        val reactions = mutableListOf<ReactionSheetItem>()
        // A BehaviorSubject keeps the latest id, so manageReactions can read it synchronously
        // through value.
        val userId = BehaviorSubject.create<String>()
            getUserProfile()
                .runWith(view)
                .map { it }
                .subscribe { userProfile ->
                    userId.onNext(userProfile.id)
                    // The profile id must be in userId before the list is built, since
                    // allowToRemove compares against userId.value.
                    manageReactions(reactions, view, userId, "All")
                }.disposedBy(view)
    }

    private fun manageReactions(
        reactions: MutableList<ReactionSheetItem>,
        view: ReactionsBottomSheetView,
        userId: BehaviorSubject<String>,
        standardFilter: String
    ) {
        // Replaced by a new list after a reaction is removed
        var reactionItems = reactions
        // Sorting by reactionType puts equal reactions next to each other. Participants are
        // matched by string id, and a reaction without a matching participant gets an empty avatar
        // and name.
        view.model?.reactions?.sortedBy { it.reactionType }?.map { reaction ->
            val participant = view.model?.participants?.firstOrNull { it.id == reaction.userId.toString() }
            reactionItems.add(
                ReactionSheetItem(
                    id = reaction.id.toString(),
                    avatar = participant?.avatarUrl ?: "",
                    name = participant?.name ?: "",
                    reaction = reaction.reactionType,
                    allowToRemove = participant?.id == userId.value,
                    messageId = reaction.messageId.toString()
                )
            )
        }
        // The onFilter and onRemove handlers below share this list. The remove handler clears and
        // refills it, so later filter clicks see the updated counts.
        val filters = mutableListOf<ReactionsFilterItem>()
        buildFilters(reactionItems, filters, standardFilter)
        view.presentReactions(reactionItems, filters)
            view.onFilter
                .map { emoji ->
                    filters.toMutableList().run {
                        // toMutableList copies the list but not the items, so changing isSelected
                        // also changes the entries held in filters.
                        forEach { it.isSelected = false }
                        // For reactions [A, A, B] with standardFilter "All", the filters are (3,
                        // All), (2, A) and (1, B). Choosing B clears every selection, selects the
                        // third entry and shows one item.
                        if (emoji != standardFilter) {
                            val indexToUpdate = this.indexOfFirst { it.title == emoji }
                            this[indexToUpdate] = this[indexToUpdate].apply { isSelected = true }
                            view.presentReactions(reactionItems.filter { it.reaction == emoji }.toMutableList(), this)
                        } else {
                            // Index 0 is always the total entry that buildFilters adds first.
                            this[0].isSelected = true
                            view.presentReactions(reactionItems, this)
                        }

                    }
                }
                .subscribe().disposedBy(view)
            // Each removal id starts its own delete call. The item leaves the list only when that
            // call emits.
            view.onRemove
                .map { reactionId ->
                        removeReaction(ReactionDeleteRequest(reactionId))
                            .runWith(view)
                            .map {
                                val updatedList = reactionItems.filter { it.id != reactionId }
                                // The view gets the reaction's id and message id before the sheet
                                // is redrawn or closed.
                                reactionItems.first { it.id == reactionId }.let { reactionItem ->
                                    view.notifyRemoveReaction(reactionItem.id, reactionItem.messageId)
                                    if (updatedList.isEmpty()) {
                                        view.close()
                                    } else {
                                        // reactionItems is a captured var, so reassigning it here
                                        // makes the filter handler and later removals use the
                                        // shorter list.
                                        reactionItems = updatedList.toMutableList()
                                        filters.clear()
                                        buildFilters(reactionItems, filters, standardFilter)
                                        view.presentReactions(reactionItems, filters)
                                    }
                                }

                            }
                            .subscribe().disposedBy(view)
                }
                .subscribe().disposedBy(view)
    }

    private fun buildFilters(
        reactions: List<ReactionSheetItem>,
        filters: MutableList<ReactionsFilterItem>,
        standardFilter: String
    ) {
        // mutableMapOf keeps insertion order, so the type entries follow the sorted order from
        // manageReactions.
        val reactionCountMap = mutableMapOf<String, MutableList<ReactionSheetItem>>()
        reactions.forEach { reaction ->
            if (reactionCountMap.containsKey(reaction.reaction)) {
                reactionCountMap[reaction.reaction]?.add(reaction)
            } else {
                reactionCountMap[reaction.reaction] = mutableListOf(reaction)
            }
        }
        // The total entry comes first, selected, with isEmoji false. Each type entry starts
        // unselected, with isEmoji true.
        filters.add(ReactionsFilterItem(reactions.size.toString(), standardFilter, true, false))
        reactionCountMap.keys.map { key ->
            filters.add(ReactionsFilterItem(reactionCountMap[key]?.size.toString(), key, false, true))
        }
    }
}
