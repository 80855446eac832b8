package com.norbevia.app.domain.structure.model

/**
 * Posts in display order, each top-level post followed by its replies. Null when the reply
 * carried no result.
 */
data class CommunityPostsList(
    val items: List<Post>?
)
