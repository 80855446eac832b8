/*
 * Screen for writing a new note or editing an existing one, driven by a presenter. Typed text
 * flows into noteContentTrigger and publish taps flow into submit, both Rx subjects that the
 * presenter reads. The presenter calls back through setSubmitEnabled and presentEditMode or
 * presentCreationMode. Subscribing in onCreated is paired with unsubscribing in onDestroying.
 */
package com.norbevia.app.presentation.front.activity

import android.text.Editable
import android.text.TextWatcher
import com.norbevia.app.R
import com.norbevia.app.databinding.AddNoteBinding
import com.norbevia.app.domain.presentation.communities.AddNoteView
import com.norbevia.app.domain.presentation.notes.AddNotesPresenter
import com.norbevia.app.domain.presentation.notes.NoteItem
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class AddNoteActivity : BaseActivity<AddNoteBinding>(), AddNoteView {

    private val presenter: AddNotesPresenter by inject()

    override val activityLayout: Int
        get() = R.layout.add_note

    /**
     * BehaviorSubject keeps the latest text, so an observer that subscribes later still receives
     * the current content.
     */
    override val noteContentTrigger = BehaviorSubject.create<String>()
    override val submit = BehaviorSubject.create<Unit>()

    // The note being edited, if any, is passed in through the launching intent
    override val note: NoteItem? by lazy {
        // Lazy, so the intent is read only on first access and only once.
        NorbeViaApplication.instance.getKoin().get<ParametersSerializer>().read(intent, NoteItem::class)
    }

    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.new_note), this::close)
        binding.postText.requestFocus()

        binding.postText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable emits nothing.
                s?.let {
                    noteContentTrigger.onNext(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun close() = finish()

    override fun setSubmitEnabled(isEnabled: Boolean) {
        binding.publish.isEnabled = isEnabled
    }

    override fun presentEditMode() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.edit_note), this::close)
        // setText also fires the TextWatcher above, so the loaded description is pushed into
        // noteContentTrigger as well.
        binding.postText.setText(note?.description)
        // Publish taps emit only after one of the mode callbacks has set this listener.
        binding.publish.setOnClickListener { submit.onNext(Unit) }
    }

    override fun presentCreationMode() {
        binding.publish.setOnClickListener { submit.onNext(Unit) }
    }
}
