/*
 * Binds one user row in a mention suggestion list. It shows the name and loads the avatar with
 * Picasso. A tap wraps the user's id and name in a UserMentionDTO and passes it to onClick. A
 * touch listener stops the row's grandparent from taking over gestures that start on the row.
 */
package com.norbevia.app.presentation.front.adapter.binder.mention

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.UserItemMentionBinding
import com.norbevia.app.domain.presentation.communities.UserMentionDTO
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.squareup.picasso.Picasso

class MentionBinder(private val onClick: (user: UserMentionDTO) -> Unit) :
    BaseAdapterDataBinder<UserMentionable, UserItemMentionBinding>(
        dataClass = UserMentionable::class,
        layout = R.layout.user_item_mention
    ) {
    override fun onBind(viewBinding: UserItemMentionBinding, position: Int, user: UserMentionable) {
        val view = viewBinding.root
        viewBinding.name.text = user.name
        // Both views are set visible on every bind, whatever state a recycled row was left in.
        viewBinding.avatar.visibility = View.VISIBLE
        viewBinding.containerAvatar.visibility = View.VISIBLE
        // An empty URL loads nothing, which cancels any pending load and clears the image of a
        // recycled row.
        Picasso.get()
            .load(user.avatarUrl.takeIf { it != "" })
            .into(viewBinding.avatar)
        view.setOnClickListener {
            onClick(
                UserMentionDTO(
                    id = user.id,
                    name = user.name,
                )
            )
        }
        // Asks the grandparent view, and through Android's propagation its ancestors, not to
        // intercept the rest of this gesture. Returning false leaves the event unconsumed, so the
        // click listener still runs.
        view.setOnTouchListener { v, e ->
            v.parent.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }
}
