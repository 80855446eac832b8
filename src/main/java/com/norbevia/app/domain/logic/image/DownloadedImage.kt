/*
 * Holds the local path of a downloaded image, which may be null.
 */
package com.norbevia.app.domain.logic.image

data class DownloadedImage(
    val path: String?
)
