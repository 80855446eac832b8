/*
 * A list of album summaries, each giving an id, a count, a title and a thumbnail URL.
 */
package com.norbevia.app.domain.structure.model

data class AlbumList(
    val items: List<Item>
) {
    data class Item(
        val id: String,
        val count: Int,
        val title: String,
        val thumbnailUrl: String
    )
}
