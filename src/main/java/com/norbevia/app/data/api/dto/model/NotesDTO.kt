/*
 * Wraps a ListNotesDTO under a single result property.
 */
package com.norbevia.app.data.api.dto.model

data class NotesDTO(val result: ListNotesDTO)
