/*
 * Drives the notes screen by wiring the view's event streams to operations that load, delete and
 * re-pin a member's notes. Each load first fetches the local profile and caches it in a subject.
 * It then fetches that member's notes and maps them into NoteItems for the view. Deletes and pin
 * changes each start a full reload once their operation emits. Every subscription is tied to the
 * view through disposedBy.
 */
package com.norbevia.app.domain.presentation.notes

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.NoteList
import com.norbevia.app.domain.structure.request.ClientNoteRequest
import com.norbevia.app.domain.structure.request.ClientNotesListRequest
import com.norbevia.app.domain.structure.request.DeleteClientNoteRequest
import io.reactivex.subjects.BehaviorSubject

class NotesPresenter(
    private val getLocalProfile: Operation<Unit, Client>,
    private val getClientNotes: Operation<ClientNotesListRequest, NoteList>,
    private val deleteClientNote: Operation<DeleteClientNoteRequest, Unit>,
    private val editClientNote: Operation<ClientNoteRequest, Unit>
) : Presenter<NotesView>() {

    /**
     * Holds the most recently loaded profile so changePinState can read its memberId synchronously
     * through value.
     */
    private val client: BehaviorSubject<Client> = BehaviorSubject.create()

    override fun onSubscribed(view: NotesView) {
        // Client screens get no extra setup; other users also get the top bar.
        if (view.isClient()) {
            setupClient(view)
        } else {
            setupCoach(view)
        }
        // Every reload signal reruns the whole profile-then-notes chain.
        view.reloadTrigger
            .map { getClientNotes(view) }
            .subscribe()
            .disposedBy(view)

        view.onEdit
            .map { note ->
                view.presentOptions(note)
            }.subscribe().disposedBy(view)

        // The inner subscription is started per delete event, so overlapping deletes each trigger
        // their own reload.
        view.onDelete
            .map { note ->
                deleteClientNote(
                    DeleteClientNoteRequest(
                        id = note.id
                    )
                ).runWith(view, true, true)
                    .map {
                        getClientNotes(view)
                    }.subscribe().disposedBy(view)
            }.subscribe().disposedBy(view)

        view.onPinNote
            .map { note ->
                changePinState(note, view, true)
                // Runs right after the edit request is started, not after the reload finishes, so
                // the list may scroll before the new order arrives.
                view.scrollToTop()
            }.subscribe().disposedBy(view)


        view.onUnpinNote
            .map { note ->
                changePinState(note, view, false)
            }.subscribe().disposedBy(view)

    }

    /**
     * Resends the note's current body with only the pinned flag changed, then reloads so the list
     * reflects the new pin state.
     */
    private fun changePinState(
        note: NoteItem,
        view: NotesView,
        isPinned: Boolean
    ) {
        editClientNote(
            ClientNoteRequest(
                id = note.id,
                body = note.description,
                memberId = client.value?.memberId ?: 0,
                pinned = isPinned
            )
        ).runWith(view, true, true)
            .map {
                getClientNotes(view)
            }.subscribe().disposedBy(view)
    }

    /**
     * Called on each reload signal and after each successful delete or pin change.
     */
    fun getClientNotes(view: NotesView) {
        getLocalProfile(Unit)
            .runWith(view, true, true)
            .map { currentClient ->
                client.onNext(currentClient)
                // This call resolves to the injected operation, not this method, because its
                // argument is a request rather than a view.
                getClientNotes(ClientNotesListRequest(currentClient.memberId))
                    .runWith(
                        view, true, true, true
                    ).map { noteList ->
                        val items = mutableListOf<NoteItem>()
                        // isLastItem marks only the final note, so the view can style the end of the
                        // list; an empty list produces no items.
                        noteList.note.forEachIndexed { iterator, note ->
                            items.add(
                                NoteItem(
                                    id = note.id,
                                    name = note.authorName,
                                    date = note.createdAt,
                                    lastModified = note.updatedAt,
                                    isPinned = note.pinned,
                                    description = note.body,
                                    avatarUrl = note.authorAvatar,
                                    isLastItem = iterator == noteList.note.size - 1
                                )
                            )
                        }
                        // The skeleton is hidden only once notes have arrived and been mapped.
                        view.hideSkeleton()
                        view.presentNotes(items)
                    }.subscribe().disposedBy(view)
            }.subscribe()
            .disposedBy(view)
    }


    private fun setupClient(view: NotesView) {
    }

    private fun setupCoach(view: NotesView) {
        view.presentTopBar()
    }
}
