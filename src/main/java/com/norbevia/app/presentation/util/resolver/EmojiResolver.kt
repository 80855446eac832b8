/*
 * Maps a reaction id string to its emoji text from string resources. The id is uppercased and
 * matched to a ReactionsView.Reaction constant, and each constant picks one resource that is read
 * through the held Context.
 */
package com.norbevia.app.presentation.util.resolver

import android.content.Context
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.reactions.ReactionsView

class EmojiResolver(private val context: Context) {

    fun resolve(id: String): String {
        // Enum.valueOf throws IllegalArgumentException when no constant matches, so an id such as
        // "fire" resolves to FIRE but "flame" throws.
        val reaction: ReactionsView.Reaction = ReactionsView.Reaction.valueOf(id.uppercase())
        return when (reaction) {
            ReactionsView.Reaction.LIKE -> getString(R.string.like_emoji)
            ReactionsView.Reaction.ROLLING_ON_THE_FLOOR_LAUGHING -> getString(R.string.laugh_emoji)
            ReactionsView.Reaction.MUSCLE -> getString(R.string.muscle_emoji)
            ReactionsView.Reaction.FIRE -> getString(R.string.fire_emoji)
            ReactionsView.Reaction.HEART -> getString(R.string.heart_emoji)
            ReactionsView.Reaction.DISLIKE -> getString(R.string.unlike_emoji)
        }
    }

    private fun getString(id: Int): String {
        return context.getString(id)
    }
}
