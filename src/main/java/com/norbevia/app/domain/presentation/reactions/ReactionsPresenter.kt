package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ReactionDeleteRequest
import com.norbevia.app.domain.structure.request.ReactionRequest
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class ReactionsPresenter(
	private val reactOnMessage: Operation<ReactionRequest, MessageList.Reaction>,
	private val getUserProfile: Operation<Unit, UserProfile>,
    private val removeReaction: Operation<ReactionDeleteRequest, Unit>
) : Presenter<ReactionsView>() {

	override fun onSubscribed(view: ReactionsView) {

        // Observe ID of currently signed in user
        val currentUserId = BehaviorSubject.create<String>()
        // Only the profile id is kept, in a subject so later triggers read the latest value.
        getUserProfile(Unit)
            .runWith(view, true, false, false)
            .map { profile ->
                profile
            }
            .subscribe { profile ->
                currentUserId.onNext(profile.id)
            }
            .disposedBy(view)

		// Handle reaction trigger that has occurred
		view.onReactionTrigger
			.map { reaction ->
                val currentReactions = view.reactions
                // With no reactions yet, the user can't have one to replace, so a new reaction is
                // saved directly.
                if (!currentReactions.isNullOrEmpty()) {
                    // If there are reactions on this message, then a user can change their reaction but they can't have more than 1 reaction

                    val foundUserReaction = currentReactions.firstOrNull { reactionFromUser ->
                        "${reactionFromUser.userId}" == currentUserId.value
                    }

                    if (foundUserReaction != null) {
                        // Intention from the UI is to remove reaction from the list on the UI
                        // without caring to see if the deletion was successful
                        view.notifyRemoveReaction("${foundUserReaction.id}", "${foundUserReaction.messageId}")

                        removeReaction(ReactionDeleteRequest("${foundUserReaction.id}"))
                            .runWith(view, true, false, false)
                            .map {
                                // If the user is removing an existing reaction of the same type, then just remove the reaction from UI
                                if (foundUserReaction.reactionType.toLowerCase(Locale.ROOT) != reaction.name.toLowerCase(Locale.ROOT)) {
                                    // User has a different reaction than what they wanted to share
                                    saveReactOnMessage(view, reaction)
                                } else {
                                    view.closeReactionBanner()
                                }
                            }.subscribe()
                            .disposedBy(view)

                        // Skips the direct save below, since the replacement is saved only after
                        // the delete completes.
                        return@map
                    }
                }

                saveReactOnMessage(view, reaction)
            }
			.subscribe()
			.disposedBy(view)

	}

    private fun saveReactOnMessage(view: ReactionsView, reaction: ReactionsView.Reaction) {
        // The first "-"-separated segment of id_2 is sent as the message id; a null id_2 sends an
        // empty string.
        reactOnMessage(ReactionRequest(view.id_2?.split("-")?.firstOrNull() ?: "", reaction.name.toLowerCase(Locale.ROOT)))
            .runWith(view, true, false, false)
            .subscribe { reaction ->
                view.refreshMessage(reaction)
                // The banner closes only after the server returns the saved reaction.
                view.closeReactionBanner()
            }
            .disposedBy(view)
    }


}
