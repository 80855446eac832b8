/*
 * Binds an avatar row. Tapping the whole row or the pickAvatar control reports the item's id to
 * onClick, and Picasso loads the image from item.link into avatar.
 */
package com.norbevia.app.presentation.front.adapter.binder.profile

import com.norbevia.app.R
import com.norbevia.app.databinding.ListAvatarItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class AvatarItemBinder(
    val onClick: ((idAction: String) -> Unit)?
) : BaseAdapterDataBinder<ListItem.AvatarItem, ListAvatarItemBinding>(
    ListItem.AvatarItem::class, R.layout.list_avatar_item
) {
    override fun onBind(dataBinding: ListAvatarItemBinding, position: Int, item: ListItem.AvatarItem) {
        dataBinding.apply {
            val id = item.id
            // Both listeners do nothing when onClick is null. They pass the same id, since item is
            // not changed during the bind.
            root.setOnClickListener { onClick?.invoke(id) }
            pickAvatar.setOnClickListener { onClick?.invoke(item.id) }
            // Memory and network caches are skipped for both reading and writing. Each bind
            // therefore fetches the image again, so a new picture behind an unchanged link still
            // appears.
            Picasso.get().load(item.link)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(avatar)
        }
    }
}
