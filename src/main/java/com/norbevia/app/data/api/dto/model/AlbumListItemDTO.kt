/*
 * Holds one album list entry: its id, a count, title and image URL.
 */
package com.norbevia.app.data.api.dto.model

data class AlbumListItemDTO(
    val id: String,
    val count: Int,
    val title: String,
    val imageUrl: String
)
