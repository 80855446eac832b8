package com.norbevia.app.domain.presentation.notes

/**
 * The text typed so far for a client note.
 */
data class NoteContent(val content: String)
