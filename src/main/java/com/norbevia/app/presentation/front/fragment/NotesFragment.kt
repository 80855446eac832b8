/*
 * Shows the note list and turns user actions into RxJava subject events for the notes presenter,
 * which receives this view through subscribe in onCreated and is detached in onDestroying. The
 * adapter feeds edit taps into onEdit, and the bottom sheet from presentOptions feeds delete, pin
 * and unpin into their subjects. Each onResume pushes a reload event, and the presenter answers
 * through presentNotes, presentTopBar, scrollToTop and presentSkeleton. Adding and editing a note
 * both open AddNoteActivity; the only difference is the parameter list written onto the intent.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.NotesFragmentBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.notes.NoteItem
import com.norbevia.app.domain.presentation.notes.NotesPresenter
import com.norbevia.app.domain.presentation.notes.NotesView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.AddNoteActivity
import com.norbevia.app.presentation.front.adapter.binder.notes.NotesListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.dialog.ConfirmationDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getOptionalExtra
import com.norbevia.app.presentation.util.module.ContextualBottomSheet
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

/**
 * Fragment that presents the list of notes.
 */
class NotesFragment : BaseFragment<NotesFragmentBinding>(), NotesView {

    /**
     * Emitted on every onResume, including the first one after creation, so whatever subscribes to
     * it gets one event per return to the screen.
     */
    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    /** The user type the navbar passes in the arguments (a coach impersonating is not the client); else the application's. */
    override fun isClient(): Boolean =
        arguments.getOptionalExtra<UserType>()?.let { it == UserType.CLIENT } ?: NorbeViaApplication.instance.isClient()

    private val presenter: NotesPresenter by inject()

    /**
     * PublishSubject replays nothing, so a resubscribing presenter does not see the previous edit,
     * delete or pin event again.
     */
    override val onEdit: PublishSubject<NoteItem> = PublishSubject.create()
    override val onDelete: PublishSubject<NoteItem> = PublishSubject.create()
    override val onPinNote: PublishSubject<NoteItem> = PublishSubject.create()
    override val onUnpinNote: PublishSubject<NoteItem> = PublishSubject.create()

    /**
     * Lazy, so isClient() is read from the arguments only on first use. In onCreated, that happens
     * when the adapter is attached to the recycler.
     */
    private val adapter by lazy { NotesListAdapter(onEdit::onNext, isClient()) }

    override fun onCreated() {
        // Subscribing comes before the views are configured, so the subjects above are already in
        // place when the presenter binds to them.
        presenter.subscribe(this)

        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.notes))
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        binding.addActions.setOnClickListener {
            activity?.let { context ->
                val serializer: ParametersSerializer = NorbeViaApplication.instance.koin.instanceRegistry
                    .resolve(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
                // An empty parameter list opens the editor with no note, meaning a new one will be
                // created.
                context.startActivity(serializer.write(Intent(context, AddNoteActivity::class.java), emptyList()))
            }
        }

        // Shows placeholders until presentNotes delivers the real list.
        presentSkeleton()
    }

    override fun presentNotes(notes: List<NoteItem>) {
        // Replaces the adapter contents with the list the presenter delivers.
        adapter.setItems(notes)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override val fragmentLayout: Int = R.layout.notes_fragment

    override fun onResume() {
        super.onResume()
        reloadTrigger.onNext(Unit)
    }

    override fun presentTopBar() {
        binding.topBarView.visibility = View.VISIBLE
        binding.toolbarView.visibility = View.GONE
        // Swaps the compact toolbar for the top bar. Its back action finishes the hosting activity
        // rather than popping this fragment.
        binding.topBarView.configure(activity?.window, { activity?.finish() })
    }

    override fun presentOptions(note: NoteItem) {
        // Without an attached activity, no sheet is shown. The delete dialog's callback ignores
        // the Boolean it receives and always emits the note this sheet was opened for.
        activity?.let { activity ->
            val sheet = ContextualBottomSheet(
                binding.container,
                activity,
                note,
                { item: NoteItem ->
                    // Opens the note editor with the selected note as parameter
                    val serializer: ParametersSerializer = NorbeViaApplication.instance.koin.instanceRegistry
                        .resolve(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
                    // Passing the item as the single parameter makes AddNoteActivity open in edit
                    // mode for that note.
                    activity.startActivity(serializer.write(Intent(activity, AddNoteActivity::class.java), listOf(item)))
                },
                { _: NoteItem ->
                    ConfirmationDialog(activity, getString(R.string.note_delete_title), R.drawable.icon_delete) { _: Boolean ->
                        onDelete.onNext(note)
                    }.show()
                },
                onPinPost = if (note.isPinned) null else onPinNote::onNext,
                onUnpinPost = if (note.isPinned) onUnpinNote::onNext else null
            )
            // Exactly one pin action is passed, chosen by isPinned. For example, a pinned note
            // gets only the unpin action, which feeds onUnpinNote.
            sheet.open()
        }
    }

    override fun scrollToTop() {
        binding.recycler.scrollToPosition(0)
    }

    override fun presentSkeleton() {
        activity?.baseContext?.let {
            // If the activity or its base context is missing, no skeleton is applied.
            val config = SkeletonConfig.default(it).apply { maskCornerRadius = 20f }
            // Uses ten item_note rows with a mask corner radius of 20 as the placeholder.
            presentSkeleton(binding.recycler.applySkeleton(R.layout.item_note, 10, config))
        }
    }

    fun enableClientMode() {
        // Hides only the add button; the adapter's client flag from isClient() stays as it was.
        binding.addActions.visibility = View.GONE
    }

}
