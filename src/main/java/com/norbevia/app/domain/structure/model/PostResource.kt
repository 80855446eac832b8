/*
 * Classifies an attached media URL by substring matches on its text.
 */
package com.norbevia.app.domain.structure.model

data class PostResource(val url: String, val duration: Int = 0) {
    val isGif get() = url.contains(".gif")

    val isVideo get() = url.contains(".mp4")

    /**
     * These are case-sensitive substring matches anywhere in the URL, so "a.gif" is both isGif and
     * isImage.
     */
    val isImage get() = url.contains("jpg")
            || url.contains("png")
            || url.contains("gif")
            || url.contains("jpeg")
            || url.contains("bmp")
}
