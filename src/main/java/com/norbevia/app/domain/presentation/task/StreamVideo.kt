/*
 * Holds a nullable URL and title for a video stream to play.
 */
package com.norbevia.app.domain.presentation.task

data class StreamVideo(
    val url : String?,
    val title : String?
)
