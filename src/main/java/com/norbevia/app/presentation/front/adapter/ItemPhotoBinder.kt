/*
 * Binds one album photo cell. Picasso loads the thumbnail into the image, and a tap reports the
 * bound position, not the photo itself, to onClick.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemPhotoBinding
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.Picasso

class ItemPhotoBinder(
    private val onClick: (Int) -> Unit
): BaseAdapterDataBinder<Album.Photo, ItemPhotoBinding>(
    Album.Photo::class, R.layout.item_photo
){
    override fun onBind(viewBinding: ItemPhotoBinding, position: Int, item: Album.Photo) {
        viewBinding.apply {
            Picasso.get().load(item.thumbnailUrl).into(image)
            // The index sent is the position given to this bind call.
            root.setOnClickListener { onClick(position) }
        }

    }
}
