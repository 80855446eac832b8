/*
 * Turns an album list item DTO into the domain AlbumList.Item, passing every field through
 * unchanged.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.AlbumListItemDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.AlbumList

class AlbumListItemMapper : Mapper<AlbumListItemDTO, AlbumList.Item> {
    override fun AlbumListItemDTO.map(): AlbumList.Item {
        // Arguments are positional, so their order must match the Item constructor.
        return AlbumList.Item(id, count, title, imageUrl)
    }
}
