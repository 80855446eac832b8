/*
 * Defines the view contract for reacting to a message: it supplies an id, current reactions and a
 * stream of chosen reactions, and accepts refresh, removal and banner-closing callbacks.
 */
package com.norbevia.app.domain.presentation.reactions

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.MessageList
import io.reactivex.Observable

interface ReactionsView : View {
	enum class Reaction { LIKE, ROLLING_ON_THE_FLOOR_LAUGHING, MUSCLE, FIRE, HEART, DISLIKE }

	/**
	 * Only the text before the first hyphen is sent as the reaction's target id.
	 */
	val id_2: String?
	var reactions: List<MessageList.Reaction>?

	val onReactionTrigger: Observable<Reaction>

    fun onPresent()
    fun closeReactionBanner()
    fun refreshMessage(messageReaction: MessageList.Reaction)
    fun notifyRemoveReaction(id: String, messageId: String)
}
