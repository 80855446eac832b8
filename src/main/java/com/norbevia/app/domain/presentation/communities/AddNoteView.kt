/*
 * Contract for a note add or edit screen: the edited note, submit and content streams, and calls
 * to toggle submit, set creation or edit mode, and close.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.notes.NoteItem

import io.reactivex.Observable

interface AddNoteView : View{
    val note: NoteItem?
    val submit: Observable<Unit>
    val noteContentTrigger: Observable<String>
    fun setSubmitEnabled(isEnabled: Boolean)
    fun presentCreationMode()
    fun presentEditMode()
    fun close()
}
