/*
 * Defines the contract between the notes presenter and its screen. User actions on note items and
 * a reload signal flow out as streams, while commands to show notes, options, the top bar and
 * skeleton states flow in.
 */
package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

interface NotesView : View {
    val onDelete: Observable<NoteItem>
    val onEdit: Observable<NoteItem>

    val onPinNote: Observable<NoteItem>
    val onUnpinNote: Observable<NoteItem>

    fun presentNotes(notes: List<NoteItem>)

    fun isClient(): Boolean

    val reloadTrigger: Observable<Unit>

    fun presentTopBar()

    fun presentOptions(note: NoteItem)

    fun presentSkeleton()

    fun hideSkeleton()

    fun scrollToTop()
}
