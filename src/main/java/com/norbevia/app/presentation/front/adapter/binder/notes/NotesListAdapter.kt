/*
 * Wraps a single NoteItemBinder in a DataBinderAdapter and passes the edit callback and client
 * flag straight through to it.
 */
package com.norbevia.app.presentation.front.adapter.binder.notes

import com.norbevia.app.domain.presentation.notes.NoteItem
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class NotesListAdapter(
    onEdit: ((NoteItem) -> Unit)?,
    isClient: Boolean
) : DataBinderAdapter<NoteItem>(NoteItemBinder(onEdit = onEdit, isClient = isClient))
