package com.norbevia.app.domain.presentation.component

/**
 * An image to show in the image viewer: its title and where to load it from.
 */
data class Request(
    val name: String,
    val url: String
)
