package com.norbevia.app.presentation.front.adapter.binder.reactions

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.UsersLikedItemBinding
import com.norbevia.app.domain.presentation.reactions.ReactionSheetItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.resolver.EmojiResolver
import com.squareup.picasso.Picasso

/**
 * Binds one person's reaction: avatar, name and emoji. Only a reaction the user may remove shows
 * the remove button, which reports the reaction's id.
 */
class ReactionItemBinder(
    private val emojiResolver: EmojiResolver,
    private val onRemove: (String) -> Unit
) : BaseAdapterDataBinder<ReactionSheetItem, UsersLikedItemBinding>(
    ReactionSheetItem::class, R.layout.users_liked_item
) {
    override fun onBind(viewBinding: UsersLikedItemBinding, position: Int, item: ReactionSheetItem) {
        with(viewBinding) {
            // Picasso rejects an empty path, so a participant without avatar keeps the placeholder.
            if (item.avatar.isNotBlank()) {
                Picasso.get().load(item.avatar).placeholder(R.drawable.placeholder_image).into(avatar)
            } else {
                // Cancelled so an avatar still loading for the previous item of this view cannot
                // replace the placeholder.
                Picasso.get().cancelRequest(avatar)
                avatar.setImageResource(R.drawable.placeholder_image)
            }
            name.text = item.name
            // Set on every bind, whatever state the recycled view was left in.
            reaction.visibility = View.VISIBLE
            reaction.text = emojiResolver.resolve(item.reaction)
            if (item.allowToRemove) {
                remove.visibility = View.VISIBLE
                // Captures this bind's id, so a recycled row removes the reaction it now shows.
                remove.setOnClickListener { onRemove(item.id) }
            } else {
                // GONE frees the button's space; the listener is cleared as well.
                remove.visibility = View.GONE
                remove.setOnClickListener(null)
            }
        }
    }
}
