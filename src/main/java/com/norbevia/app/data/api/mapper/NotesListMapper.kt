/*
 * Converts a notes response into a `NoteList`, flattening each note's coach into a display name
 * and avatar URL.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ListNotesDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Note
import com.norbevia.app.domain.structure.model.NoteList

class NotesListMapper(): Mapper<ListNotesDTO, NoteList?> {

    /**
     * The interface allows a null result, but this override declares a non-null `NoteList`, so the
     * mapper never returns null.
     */
    override fun ListNotesDTO.map(): NoteList {
        return NoteList(
            note.map {
                Note(
                    it.id,
                    it.body,
                    it.pinned,
                    it.created_at,
                    it.updated_at,
                    it.coach_user.display_name,
                    it.coach_user.get_avatar_url
                )
            }
        )
    }
}
