/*
 * Shows a compact summary of a message's reactions: a counter with the total number of reactions
 * and one icon for each distinct reaction type. The list is stored by update or by setting model,
 * and onCreated draws from it. It hides all six icons, sets the counter, shows the icon for each
 * type found, and wires a click that hands the whole list back to the caller.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.DisplayReactionBinding
import com.norbevia.app.domain.presentation.reactions.ReactionsView
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.presentation.front.base.BaseView
import java.util.Locale

class DisplayReactionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseView<DisplayReactionBinding>(context, attrs, defStyleAttr) {
    override val layoutId: Int = R.layout.display_reaction
    var model: List<MessageList.Reaction>? = null
    var onReactionsClick: ((List<MessageList.Reaction>) -> Unit)? = null

    /**
     * Example: reactions of types "like", "like" and "heart" set the counter to 3 and show only
     * the like and heart icons.
     */
    override fun onCreated() {
        reset()
        viewBinding.counter.text = model?.size.toString()
        // The root is made visible only inside this loop, so an empty or null list leaves its
        // visibility unchanged.
        model?.distinctBy { it.reactionType }
                ?.forEach {
                    // Each reactionType must match a ReactionsView.Reaction name once upper-cased,
                    // because valueOf throws IllegalArgumentException for any other string.
                    val reaction = ReactionsView.Reaction.valueOf(it.reactionType.toUpperCase(Locale.ROOT))
                    presentReaction(reaction)
                    rootView.visibility = View.VISIBLE
                }
        viewBinding.root.setOnClickListener {
            model?.let { model ->
                onReactionsClick?.invoke(model)
            }
        }
    }

    override fun onDestroying() {}

    /**
     * Only stores the list; the icons and counter are drawn from it in onCreated.
     */
    fun update(messageReactions: List<MessageList.Reaction>) {
        model = messageReactions
    }

    private fun presentReaction(reactions: ReactionsView.Reaction) {
        // Any other ReactionsView.Reaction constant falls to the else branch and gets no icon.
        when (reactions) {
            ReactionsView.Reaction.LIKE -> presentEmoji(viewBinding.emojiLike)
            ReactionsView.Reaction.ROLLING_ON_THE_FLOOR_LAUGHING -> presentEmoji(viewBinding.emojiLaugh)
            ReactionsView.Reaction.MUSCLE -> presentEmoji(viewBinding.emojiMuscle)
            ReactionsView.Reaction.FIRE -> presentEmoji(viewBinding.emojiFire)
            ReactionsView.Reaction.HEART -> presentEmoji(viewBinding.emojiHeart)
            ReactionsView.Reaction.DISLIKE -> presentEmoji(viewBinding.emojiUnlike)
            else -> Unit
        }
    }

    private fun presentEmoji(view: View) {
        view.visibility = View.VISIBLE
    }

    private fun hideEmoji(view: View) {
        view.visibility = View.GONE
    }

    private fun reset() {
        hideEmoji(viewBinding.emojiLike)
        hideEmoji(viewBinding.emojiLaugh)
        hideEmoji(viewBinding.emojiMuscle)
        hideEmoji(viewBinding.emojiFire)
        hideEmoji(viewBinding.emojiHeart)
        hideEmoji(viewBinding.emojiUnlike)
    }
}
