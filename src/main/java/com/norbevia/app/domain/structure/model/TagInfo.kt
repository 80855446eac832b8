/*
 * Pairs a numeric tag id with a non-null title string.
 */
package com.norbevia.app.domain.structure.model

data class TagInfo(
    val id: Int,
    val title: String
)
