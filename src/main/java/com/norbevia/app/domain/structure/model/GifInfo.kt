/*
 * Describes one GIF by its two URLs and pixel size; QueryType names the two listing kinds.
 */
package com.norbevia.app.domain.structure.model

data class GifInfo(
    val url: String,
    val thumbnailUrl: String,
    val width: Int,
    val height: Int
) {
    enum class QueryType { TRENDING, SEARCH }
}
