/*
 * An album keyed by a string id and holding photos, where each photo carries a creation date,
 * image and thumbnail URLs and a measurement id.
 */
package com.norbevia.app.domain.structure.model

import java.util.Date

data class Album(
    val id: String,
    val photos: List<Photo>
) {
    data class Photo(
        val created: Date,
        val imageUrl: String,
        val thumbnailUrl: String,
        val measurementId: Int
    )
}
