/*
 * Data class carrying only the integer id of a client note.
 */
package com.norbevia.app.domain.structure.request

data class DeleteClientNoteRequest(val id: Int) {

}
