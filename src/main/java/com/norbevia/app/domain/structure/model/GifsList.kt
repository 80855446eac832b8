/*
 * Holds one page of GIFs and its next position; type defaults to TRENDING and searchQuery to
 * empty.
 */
package com.norbevia.app.domain.structure.model

data class GifsList(
    val items: List<GifInfo>,
    val nextPosition: String,
    val type: GifInfo.QueryType = GifInfo.QueryType.TRENDING,
    val searchQuery: String = "",
)
