package com.norbevia.app.data.api.dto.model

/**
 * DTO for a conversation preview item shown in the conversation list.
 */
data class ConversationListItemDTO(
    val id: Int,
    val user_id: Int,
    val clientName: String,
    val clientAvatarUrl: String,
    val lastMessageText: String?,
    val lastMessageTimestamp: String?,
    val status: StatusDTO
) {
    /**
     * The three flags are independent booleans, so nothing here stops a conversation from being
     * unread, follow-up and done at once.
     */
    data class StatusDTO(
        val unread: Boolean,
        val followUp: Boolean,
        val done: Boolean
    )
}
