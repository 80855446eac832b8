/*
 * Fills a liked-by row with the user's avatar through Picasso and the user's name. It has no click
 * handling.
 */
package com.norbevia.app.presentation.front.adapter.binder.community

import com.norbevia.app.R
import com.norbevia.app.databinding.UsersLikedItemBinding
import com.norbevia.app.domain.structure.model.UserThatLiked
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.Picasso

class CommunityUsersWhoLikedBinder : BaseAdapterDataBinder<UserThatLiked, UsersLikedItemBinding>(UserThatLiked::class, R.layout.users_liked_item) {
    override fun onBind(viewBinding: UsersLikedItemBinding, position: Int, item: UserThatLiked) {
        with(viewBinding) {
            // Unlike CommunityUsersBinder, the avatar URL is given to Picasso as it is, with no
            // check for a blank value.
            Picasso.get().load(item.avatarUrl).into(avatar)
            name.text = item.name
        }
    }
}
