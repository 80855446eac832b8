/*
 * Holds one note: its text, pinned flag, string timestamps and coach author.
 */
package com.norbevia.app.data.api.dto.model

data class NoteDTO(val id: Int, val body: String, val pinned: Boolean, val created_at: String, val updated_at: String, val coach_user: NotesCoachDTO)
