/*
 * Connects a Spyglass mention editor to app callbacks by acting as its mention watcher, query
 * receiver and suggestion visibility manager. After `setup` stores the community users as
 * mentionables, each query token that starts with "@" is matched against their names and the
 * matches go to the attached RichEditorView, to `onSuggestionAvailable`, or to both. Added and
 * removed mentions are turned into `UserMention` values for the delete and update callbacks, and
 * the editor's new text goes to `onContentChange`. The first constructor fits a RichEditorView;
 * the second needs `setEditor` to wire up a bare MentionsEditText.
 */
package com.norbevia.app.presentation.logic.manager

import com.norbevia.app.domain.presentation.communities.UserMention
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.linkedin.android.spyglass.ui.RichEditorView
import java.util.Collections
import java.util.Locale

class MentionTokenHandler :
    QueryTokenReceiver,
    MentionsEditText.MentionWatcher,
    SuggestionsVisibilityManager {

    /**
     * One bucket name is used both in the list returned to Spyglass and as the tag on results sent
     * to the editor.
     */
    private val userBucket = "UserMentions"

    /**
     * Stays null until `setup` runs, so queries before then find no users.
     */
    private var list: List<UserMentionable>? = null

    private val editor: RichEditorView?

    private var mentionEditText: MentionsEditText? = null

    private val onMentionUpdate: ((UserMention) -> Unit)?

    private val onMentionDelete: ((UserMention) -> Unit)?

    private val onContentChange: ((String) -> Unit)?

    var onSuggestionAvailable: ((items: List<UserMentionable>?, display: Boolean) -> Unit)? = null

    /**
     * With this constructor the mention callbacks are null, so mention events only pass on the
     * editor's new text.
     */
    constructor(
        editor: RichEditorView,
        onContentChange: (String) -> Unit,
        onSuggestionAvailable: ((items: List<UserMentionable>?, display: Boolean) -> Unit)? = null,
    ) {
        this.editor = editor
        this.mentionEditText = null
        this.onMentionUpdate = null
        this.onMentionDelete = null
        this.onContentChange = onContentChange
        this.onSuggestionAvailable = onSuggestionAvailable
    }

    /**
     * The editor is null here, so suggestions reach the caller only through
     * `onSuggestionAvailable`.
     */
    constructor(
        onMentionUpdate: ((UserMention) -> Unit)?,
        onMentionDelete: ((UserMention) -> Unit)?,
        onSuggestionAvailable: ((items: List<UserMentionable>?, display: Boolean) -> Unit)? = null,
    ) {
        this.editor = null
        this.onMentionUpdate = onMentionUpdate
        this.onMentionDelete = onMentionDelete
        this.onSuggestionAvailable = onSuggestionAvailable
        this.onContentChange = null
    }

    fun setEditor(editor: MentionsEditText) {
        // Calling again with the same view returns early, so this handler is not registered on it
        // a second time.
        if (mentionEditText == editor) return
        mentionEditText = editor
        editor.setTokenizer(WordTokenizer())
        mentionEditText?.addMentionWatcher(this)
        mentionEditText?.setQueryTokenReceiver(this)
        mentionEditText?.setSuggestionsVisibilityManager(this)
    }

    override fun onMentionAdded(
        mention: Mentionable,
        text: String,
        start: Int,
        end: Int,
    ) {
        // Relies on every mention in the editor being a UserMentionable, which is the type this
        // handler suggests.
        val mentionable = mention as UserMentionable
        onMentionUpdate?.invoke(UserMention(mentionable.id, mentionable.name))
        onContentChange?.invoke(text)
    }

    override fun onMentionDeleted(
        mention: Mentionable,
        text: String,
        start: Int,
        end: Int,
    ) {
        val mentionable = mention as UserMentionable
        onMentionDelete?.invoke(UserMention(mentionable.id, mentionable.name))
        onContentChange?.invoke(text)
    }

    /**
     * A partly deleted mention is reported to `onMentionDelete` just like a fully deleted one.
     */
    override fun onMentionPartiallyDeleted(
        mention: Mentionable,
        text: String,
        start: Int,
        end: Int,
    ) {
        val mentionable = mention as UserMentionable
        onMentionDelete?.invoke(UserMention(mentionable.id, mentionable.name))
        onContentChange?.invoke(text)
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // The returned list tells Spyglass which bucket the suggestions arrive under.
        val buckets = Collections.singletonList(userBucket)
        val suggestions = getSuggestions(queryToken)
        if (suggestions != null) {
            val result = SuggestionsResult(queryToken, suggestions)
            editor?.onReceiveSuggestionsResult(result, userBucket)
            // The editor, when present, gets the result either way; the callback path runs only
            // when a listener is set.
            if (onSuggestionAvailable != null) {
                onReceiveSuggestionsResult(result, userBucket)
            }
        }

        return buckets
    }

    private fun getSuggestions(queryToken: QueryToken): List<UserMentionable>? {
        // Both sides are lowercased, so the query "an" matches "Anna" and "Dan".
        val query = queryToken.keywords.lowercase(Locale.getDefault())

        val result = ArrayList<UserMentionable>()
        // Tokens without a leading "@" produce an empty list, which clears the shown suggestions.
        if (queryToken.tokenString.startsWith("@")) {
            list?.forEach { user ->
                if (user.suggestiblePrimaryText.lowercase(Locale.getDefault()).contains(query)) {
                    result.add(user)
                }
            }
        }

        return result
    }

    fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions as List<UserMentionable>
        // An empty match list sets `display` to false, telling the listener to hide its list.
        val display = suggestions.isNotEmpty()
        onSuggestionAvailable?.invoke(suggestions, display)
    }

    fun setup(items: List<CommunityUser>) {
        // Replaces any earlier user list, and later queries search only the new one.
        list = items.map { UserMentionable(it.id, it.name, it.avatarUrl) }
    }

    override fun isDisplayingSuggestions(): Boolean {
        TODO("Not yet implemented")
    }

    override fun displaySuggestions(display: Boolean) {
        // Only hide requests are forwarded; showing is driven by `onReceiveSuggestionsResult` with
        // display set to true.
        if (!display) {
            onSuggestionAvailable?.invoke(null, false)
        }
    }
}
