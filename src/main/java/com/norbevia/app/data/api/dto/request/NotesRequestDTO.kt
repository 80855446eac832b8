/*
 * Wraps one ClientNoteRequestDTO under the single field note.
 */
package com.norbevia.app.data.api.dto.request

data class NotesRequestDTO(
    val note: ClientNoteRequestDTO
)
