package com.norbevia.app.domain.structure.model

/**
 * The viewer's like on a post; its id is what removing the like sends.
 */
data class LikeInfo(
    val id: Int
)
