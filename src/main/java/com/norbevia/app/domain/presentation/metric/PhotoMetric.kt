/*
 * Pairs an album with image data held as a base64 string.
 */
package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.structure.model.Album

data class PhotoMetric(
    val album: Album,
    val base64: String
)
