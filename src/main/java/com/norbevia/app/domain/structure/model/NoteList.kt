/*
 * Wraps a list of notes, held under the property name note.
 */
package com.norbevia.app.domain.structure.model

data class NoteList(
    val note: List<Note>
)
