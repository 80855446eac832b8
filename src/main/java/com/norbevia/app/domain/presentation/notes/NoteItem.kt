/*
 * Display model for one note in a list.
 */
package com.norbevia.app.domain.presentation.notes

data class NoteItem(
    val id: Int,
    val name: String,
    val date: String,
    val lastModified: String,
    val isPinned: Boolean,
    val description: String,
    val avatarUrl: String,
    val isLastItem: Boolean
) {
    /**
     * Compares the date strings exactly, not as parsed times.
     */
    fun wasEdited(): Boolean = date != lastModified
}
