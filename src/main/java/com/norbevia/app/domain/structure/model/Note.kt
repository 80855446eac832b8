/*
 * One note: body, pin flag, string timestamps, and author name and avatar.
 */
package com.norbevia.app.domain.structure.model

data class Note(
    val id: Int,
    val body: String,
    val pinned: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val authorName: String,
    val authorAvatar: String
)
