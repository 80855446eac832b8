/*
 * Carries a search query, a result limit defaulting to 30, and a position string.
 */
package com.norbevia.app.domain.structure.request

data class GetGifsListRequest(
    val searchQuery: String = "",
    val limit: Int = 30,
    val position: String = ""
)
