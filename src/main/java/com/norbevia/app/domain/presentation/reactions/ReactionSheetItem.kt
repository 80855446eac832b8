/*
 * Immutable record pairing one reaction with an avatar, a name, a removal flag and a message id.
 */
package com.norbevia.app.domain.presentation.reactions

data class ReactionSheetItem(
    val id: String,
    val avatar: String,
    val name: String,
    val reaction: String,
    val allowToRemove: Boolean,
    val messageId: String
)
