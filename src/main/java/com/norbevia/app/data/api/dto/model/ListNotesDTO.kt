/*
 * Holds a mutable ArrayList of NoteDTO entries under the singular field note.
 */
package com.norbevia.app.data.api.dto.model

import java.util.ArrayList

data class ListNotesDTO(
    val note: ArrayList<NoteDTO>
)
