/*
 * Binds a PostResource to an attachment tile with a remove button. Picked GIFs are loaded with
 * Glide, videos get a tinted static placeholder, and all other resources are loaded with Picasso.
 * Tapping remove calls onRemove with the bound position wrapped in PhotoToRemove.
 */
package com.norbevia.app.presentation.front.adapter.binder.community

import android.graphics.PorterDuff
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemCommunityPostResourceBinding
import com.norbevia.app.domain.presentation.communities.PhotoToRemove
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.squareup.picasso.Picasso

class PostAttachmentBinder(private val onRemove: (PhotoToRemove) -> Unit) : BaseAdapterDataBinder<PostResource, ItemCommunityPostResourceBinding>(PostResource::class, R.layout.item_community_post_resource) {
    override fun onBind(viewBinding: ItemCommunityPostResourceBinding, position: Int, item: PostResource) {

        with(viewBinding) {
            with(root) {
                val url = item.url
                image.clearColorFilter()

                // The branches are checked in order, so a resource flagged as both GIF and video
                // is shown as an animated GIF.
                when {
                    item.isGif -> {
                        // Glide's asGif decodes the animation, and fitCenter scales it to fit
                        // inside the image view.
                        Glide.with(context)
                                .asGif()
                                .load(url)
                                .fitCenter()
                                .into(image)
                    }
                    item.isVideo -> {
                        // No frame is loaded from the video URL, so every video shows the same
                        // placeholder drawable.
                        image.setImageResource(R.drawable.placeholder_video)
                        // The colour filter is cleared at the start of each bind, so a recycled
                        // row does not keep the tint on later images.
                        image.setColorFilter(context.getAttributeColor(R.attr.colorPrimary), PorterDuff.Mode.MULTIPLY)
                    }
                    else -> {
                        Picasso.get()
                                .load(url)
                                .into(image)
                    }
                }

                // The position is the one this row had when bound, not read again when the button
                // is tapped.
                removeItem.setOnClickListener {
                    onRemove(PhotoToRemove(position))
                }
            }
        }
    }
}
