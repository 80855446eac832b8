/*
 * Drives a screen for creating or editing a client note. Text typed in the view goes into
 * requestSubject, and submit is enabled only while that text is non-blank. The client profile
 * loads into the client subject. On submit, the latest text becomes a request that is sent to the
 * edit operation when the view has a note, or to the save operation otherwise. The view closes on
 * success, and every subscription is disposed with the view.
 */
package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.communities.AddNoteView
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.toOptional
import com.norbevia.app.domain.structure.request.ClientNoteRequest
import io.reactivex.subjects.BehaviorSubject

class AddNotesPresenter(
    private val getClientProfile: Operation<Unit, Client>,
    private val saveClientNote: Operation<ClientNoteRequest, Unit>,
    private val editClientNote: Operation<ClientNoteRequest, Unit>
) : Presenter<AddNoteView>() {

    /**
     * Holds the latest typed content, so submit can read its current value synchronously.
     */
    private val requestSubject: BehaviorSubject<Optional<NoteContent>> = Optional.behaviorSubject()
    /**
     * Filled once the profile loads; if submit fires before then, memberId falls back to -1.
     */
    private val client = BehaviorSubject.create<Client>()

    override fun onSubscribed(view: AddNoteView) {
        subscribeToAddNotes(view, requestSubject)

        if(view.note != null) view.presentEditMode()
        else view.presentCreationMode()

        getClientProfile(Unit)
            .runWith(view, true)
            .map(client::onNext)
            .subscribe()
            .disposedBy(view)

        view.submit
            .map {
                // Null when nothing has been typed yet, and then submit does nothing.
                val content = requestSubject.value?.value?.content
                if(content != null) {
                    val response = ClientNoteRequest(
                        id = view.note?.id,
                        body = content,
                        memberId = client.value?.memberId ?: -1,
                        pinned = view.note?.isPinned ?: false,
                    )

                    // An existing note selects edit and passes its id and pinned flag into the
                    // request; a new note has a null id and pinned false.
                    val operation = if(view.note!= null) editClientNote else saveClientNote
                    operation(response)
                        .runWith(view, true, true, true)
                        .map { view.close() }
                        .subscribe()
                        .disposedBy(view)
                }
            }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToAddNotes(view: AddNoteView, requestSubject: BehaviorSubject<Optional<NoteContent>>) {
        view.noteContentTrigger.map {
            NoteContent(it).toOptional()
        }.subscribe(requestSubject::onNext)
            .disposedBy(view)

        // For example, "  " gives false, so the submit button stays disabled.
        requestSubject.map {
            val content = it.value?.content
            content.isNullOrBlank().not()
        }.subscribe(view::setSubmitEnabled)
            .disposedBy(view)
    }
}
