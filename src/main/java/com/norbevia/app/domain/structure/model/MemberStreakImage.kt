package com.norbevia.app.domain.structure.model

/**
 * The share-streak reply parsed as-is: result is the URL of the rendered streak image.
 */
data class MemberStreakImage(
    val result: String
)
