/*
 * Describes content to share: its text, its type, and a title that callers may omit.
 */
package com.norbevia.app.domain.structure.model

data class ContentToShare(
    val title: String = "",
    val content: String,
    val type: ContentType
)
