package com.norbevia.app.domain.presentation.message

/**
 * A reaction deleted elsewhere, named by its id and the id of the message it was on, both as
 * text.
 */
data class ReactionToBeRemoved(
    val reactionId: String,
    val messageId: String
)
