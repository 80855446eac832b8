/*
 * Binds an album row. An album with zero photos shows an upload card with a stroked background and
 * label. Any other album shows its thumbnail through Picasso. Title, plural photo count and the
 * click are set in both cases.
 */
package com.norbevia.app.presentation.front.adapter

import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemAlbumBinding
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.Picasso

class AlbumItemBinder(
    private val onClick: (AlbumList.Item) -> Unit,
) : BaseAdapterDataBinder<AlbumList.Item, ItemAlbumBinding>(
    AlbumList.Item::class,
    R.layout.item_album,
) {

    override fun onBind(viewBinding: ItemAlbumBinding, position: Int, item: AlbumList.Item) {
        with(viewBinding.root) {

            // Each branch sets every visibility explicitly, because a recycled row still carries
            // the state of the album bound to it before.
            if (item.count == 0) {
                viewBinding.cardView3.isVisible = false
                viewBinding.cardViewUpload.isVisible = true
                viewBinding.uploadPhotoLabel.apply {
                    isVisible = true
                    setText(context.getText(R.string.upload_photo))
                }
                viewBinding.cardViewUpload.background = resources.getDrawable(
                    R.drawable.background_photos_stroke,
                )
            } else {
                viewBinding.cardView3.isVisible = true
                viewBinding.cardViewUpload.isVisible = false
                viewBinding.uploadPhotoLabel.isVisible = false

                Picasso.get()
                    .load(item.thumbnailUrl)
                    .into(viewBinding.image)
            }

            viewBinding.title.text = item.title
            // count is both the plural selector and the format argument. For example, 3 picks the
            // plural form for 3 and fills in "3", and 0 shows the zero form under the upload card.
            viewBinding.count.text =
                resources.getQuantityString(R.plurals.photos_count, item.count, item.count)
            setOnClickListener { onClick(item) }
        }
    }
}
