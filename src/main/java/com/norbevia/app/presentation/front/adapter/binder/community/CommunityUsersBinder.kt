/*
 * Binds a CommunityUser to a selectable row that shows an avatar loaded with Picasso, the name and
 * a check mark. Tapping anywhere on the row passes the user to onSelect.
 */
package com.norbevia.app.presentation.front.adapter.binder.community

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemClientGroupedEntryBinding
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.Picasso

class CommunityUsersBinder(val onSelect: (CommunityUser) -> Unit) : BaseAdapterDataBinder<CommunityUser, ItemClientGroupedEntryBinding>(CommunityUser::class, R.layout.item_client_grouped_entry) {
    override fun onBind(viewBinding: ItemClientGroupedEntryBinding, position: Int, item: CommunityUser) {
        with(viewBinding) {
            with(root) {
                // A blank avatarUrl is passed as null so no image is requested.
                Picasso.get().load(item.avatarUrl?.takeIf { it.isNotBlank() }).into(avatar)
                name.text = item.name

                // The listener captures this bind's item, so a reused row reports the user it
                // currently shows.
                setOnClickListener {
                    onSelect(item)
                }

                // Both branches set visibility explicitly, so a recycled row does not keep the
                // check mark from a user bound to it before.
                if (item.isInCommunity) {
                    checked.isVisible = true
                } else {
                    checked.isGone = true
                }
            }
        }
    }
}
