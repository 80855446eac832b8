package com.norbevia.app.domain.structure.model

/**
 * A remote file to open: name is shown as the viewer's title, and url decides by its extension
 * how the file is opened.
 */
data class Attachment(
    val name: String,
    val url: String
)
