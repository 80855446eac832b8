package com.norbevia.app.presentation.front.adapter.binder.profile

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ResourceTileBinding
import com.norbevia.app.databinding.ResourceTileGroupBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.account.Tile
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.squareup.picasso.Picasso

/**
 * Binds a row of up to two resource tiles; a tap on a tile reports the tile's url (the presenter
 * finds the item by its attachment url). A missing tile
 * keeps its space, so a lone tile stays half wide.
 */
class TileGroupBinder(
    val onClick: ((idAction: String) -> Unit)?
) : BaseAdapterDataBinder<ListItem.TileGroupItem, ResourceTileGroupBinding>(
    ListItem.TileGroupItem::class, R.layout.resource_tile_group
) {
    override fun onBind(viewBinding: ResourceTileGroupBinding, position: Int, item: ListItem.TileGroupItem) {
        // Both tiles are bound every time, so a recycled row never keeps a tile the new item
        // lacks.
        bindTile(viewBinding.firstTile, item.firstTile)
        bindTile(viewBinding.secondTile, item.secondTile)
    }

    private fun bindTile(binding: ResourceTileBinding, tile: Tile?) {
        if (tile == null) {
            binding.root.visibility = View.INVISIBLE
            binding.root.setOnClickListener(null)
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.title.text = tile.content
        // Only photos can be previewed from their url; other kinds show their placeholder.
        Picasso.get().cancelRequest(binding.image)
        // The pending load cancelled above can no longer overwrite the image set here.
        when {
            // A photo with a blank url falls through to the generic placeholder.
            tile.type == ResourceList.ResourceType.Photo && tile.url.isNotBlank() ->
                Picasso.get().load(tile.url).placeholder(R.drawable.placeholder_image).into(binding.image)
            tile.type == ResourceList.ResourceType.Video || tile.type == ResourceList.ResourceType.Stream ->
                binding.image.setImageResource(R.drawable.placeholder_video)
            else -> binding.image.setImageResource(R.drawable.preview_placeholder)
        }
        // The tile captured here is the one bound now, so a recycled tile reports the current url.
        binding.root.setOnClickListener { onClick?.invoke(tile.url) }
    }
}
