/*
 * A closed set of two cases: a batch of gif info entries, or a header carrying a search query.
 */
package com.norbevia.app.domain.structure.model

sealed class Gif {
    data class GifItem(val gifsInfo: List<GifInfo>): Gif()
    data class GifHeader(val searchQuery: String = ""): Gif()
}
