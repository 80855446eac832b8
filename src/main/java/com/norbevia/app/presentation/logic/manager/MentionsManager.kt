/*
 * Sets up a RichEditorView for user mentions: a hint, no text counter, a user suggestion list, and
 * a MentionTokenHandler that serves as both its mention watcher and its query receiver, so text
 * changes reach `onContentChange`. `setup` supplies the users to suggest. `setMentions` restores
 * saved mentions into the inner text field through MentionsEditHandler.
 */
package com.norbevia.app.presentation.logic.manager

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.Mention
import com.norbevia.app.presentation.front.builder.UserSuggestionListBuilder
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.linkedin.android.spyglass.ui.RichEditorView

class MentionsManager(
    private val editor: RichEditorView,
    hint: String,
    onContentChange: (String) -> Unit,
) {

    private val mentionTokenHandler = MentionTokenHandler(editor, onContentChange = onContentChange)

    init {
        editor.setHint(hint)
        editor.displayTextCounter(false)
        editor.setSuggestionsListBuilder(UserSuggestionListBuilder())
        editor.addMentionWatcher(mentionTokenHandler)
        editor.setQueryTokenReceiver(mentionTokenHandler)
    }

    fun setMentions(mentions: List<Mention>?) {
        val textEditor = editor.findViewById<View>(R.id.text_editor) as MentionsEditText
        MentionsEditHandler().setMentions(textEditor, mentions)
    }

    fun setup(items: List<CommunityUser>) {
        mentionTokenHandler.setup(items)
    }
}
