/*
 * Carries the reaction dialog's input: view position, bitmap, id and optional reactions.
 */
package com.norbevia.app.presentation.front.fragment.reactions

import android.graphics.Bitmap
import com.norbevia.app.domain.structure.model.MessageList

data class ReactionItem(
    val x: Float,
    val y: Float,
    val image: Bitmap,
    val id: String,
    val messageReactions: List<MessageList.Reaction>?
)
