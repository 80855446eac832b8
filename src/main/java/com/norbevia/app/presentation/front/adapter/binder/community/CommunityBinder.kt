/*
 * Binds a CommunityList.Community to a list row with its title, a member-count line, an image or
 * placeholder, and a new-posts badge. Tapping the row calls onClick. Only non-CLIENT users get a
 * working "more" button, which calls onContextualClick. Both image branches reset the image view's
 * drawable and background, because rows are reused by the adapter.
 */
package com.norbevia.app.presentation.front.adapter.binder.community

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemCommunityEntryBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.squareup.picasso.Picasso

class CommunityBinder(
    private val onClick: (CommunityList.Community) -> Unit,
    private val onContextualClick: (CommunityList.Community) -> Unit,
    private val userType: UserType
) : BaseAdapterDataBinder<CommunityList.Community, ItemCommunityEntryBinding>(CommunityList.Community::class, R.layout.item_community_entry) {

    /**
     * A positive count is formatted into the members string resource, so 3 fills that resource's
     * placeholder with 3. Zero or a negative count returns the fixed no-members string instead.
     */
    private fun membersCount(context: Context, usersCount: Int): String {
        return if (usersCount > 0) {
            String.format(context.resources.getString(R.string.members_available_community), usersCount)
        } else {
            context.resources.getString(R.string.no_members_on_community)
        }
    }

    override fun onBind(viewBinding: ItemCommunityEntryBinding, position: Int, item: CommunityList.Community) {
        with(viewBinding) {
            with(root) {

                title.text = item.title
                subTitle.text = membersCount(context, item.userCount)
                // An empty URL is turned into null, so it takes the placeholder branch just as a
                // missing URL does.
                val imageUrl = item.imageUrl?.takeIf {
                    it.isNotEmpty()
                }

                if (imageUrl != null) {
                    Picasso.get()
                        .load(imageUrl)
                        .into(communityImage)
                    // The background is set to transparent so the placeholder drawable from an
                    // earlier bind of this row does not show behind the loaded picture.
                    communityImage.setBackgroundColor(context.getResourceColor(R.color.transparent))
                    communityImage.isVisible = true
                    placeholder.isGone = true
                } else {
                    // communityImage is not hidden here; any pending load and old image of a
                    // recycled row are cleared so only the placeholder background shows.
                    Picasso.get().cancelRequest(communityImage)
                    communityImage.setImageDrawable(null)
                    placeholder.isVisible = true
                    communityImage.background = resources.getDrawable(R.drawable.background_communities_placeholder)
                }

                setOnClickListener {
                    onClick(item)
                }

                // The badge is shown only when hasNewPosts is true.
                newPostsAvailable.isGone = !item.hasNewPosts

                // The userType given to the constructor decides this for every row bound by this
                // binder.
                if (userType == UserType.CLIENT) {
                    more.isGone = true
                } else {
                    more.setOnClickListener {
                        onContextualClick(item)
                    }
                }
            }
        }
    }
}
