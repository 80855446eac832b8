/*
 * Holds conversation summaries, one Item per conversation.
 */
package com.norbevia.app.domain.structure.model

import java.util.Date

data class ConversationList(
    val items: List<Item>
) {

    data class Item(
        val id: String,
        val userId: Int,
        val name: String,
        val avatarUrl: String,
        var lastContent: String,
        var lastDate: Date,
        var isUnread: Boolean,
        val isFollowUp: Boolean,
        var isDone: Boolean
    )
}
