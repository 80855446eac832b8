/*
 * The tokenizer MentionsEditHandler uses while it inserts saved mentions: a token begins at the
 * cursor and ends after the first ']'.
 */
package com.norbevia.app.presentation.logic.manager

import android.text.Spanned
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer

class UserMentionTokenizer : Tokenizer {
    override fun isWordBreakingChar(text: Char): Boolean {
        TODO("Not yet implemented")
    }

    override fun isExplicitChar(text: Char): Boolean {
        TODO("Not yet implemented")
    }

    override fun isValidMention(text: Spanned, start: Int, end: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun findTokenStart(text: Spanned, cursor: Int): Int {
        return cursor
    }

    override fun findTokenEnd(text: Spanned, cursor: Int): Int {
        // The search runs from the start of the text, not from the cursor. In "hi @[uid=7] x", ']'
        // sits at index 10, so the result is 11. With no ']' the result is 0.
        return text.indexOfFirst { it == ']' }.plus(1)
    }

    override fun terminateToken(text: Spanned): Spanned {
        TODO("Not yet implemented")
    }
}
