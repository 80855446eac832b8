package com.norbevia.app.presentation.logic.manager

import com.norbevia.app.domain.presentation.mentions.MentionsHandler
import com.norbevia.app.domain.structure.model.Mention
import com.norbevia.app.presentation.logic.model.UserMentionable
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.ui.MentionsEditText

class MentionsEditHandler {

    private val mentionHandler = MentionsHandler()

    fun setMentions(customEditor: MentionsEditText, mentions: List<Mention>?) {
        if (mentions == null) return

        // The custom tokenizer is needed only while existing mentions are re-inserted; the word
        // tokenizer is put back afterwards.
        customEditor.setTokenizer(UserMentionTokenizer())

        val mentionIds = mentionHandler.extractMentionIds(customEditor.text.toString(), null)

        // Each pass uses the first placeholder left, relying on every inserted mention having replaced its
        // own placeholder so the next one comes first.
        mentionIds?.forEach { id ->
            // Move the cursor to the first mention placeholder in the text before inserting the mention
            val indexToStartSuggestingAt = customEditor.text.indexOf("@[uid=%d]".substringBefore("%d"))
            customEditor.setSelection(indexToStartSuggestingAt)

            // Throws if an id in the text has no matching entry in mentions.
            val mention = mentions.first { it.id == id }

            customEditor.insertMention(UserMentionable(mention.id, mention.name, ""))
        }

        customEditor.setTokenizer(WordTokenizer())
    }
}
