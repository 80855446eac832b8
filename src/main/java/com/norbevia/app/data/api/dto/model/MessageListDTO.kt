/*
 * Plain data holders for a list of chat messages: the current user's id, the messages, the
 * participants and two flags, first and last; nested types describe each message, its reactions
 * and each participant.
 */
package com.norbevia.app.data.api.dto.model

data class MessageListDTO(
    val currentUserId: String,
    val messages: MessagesDTO,
    val participants: List<ParticipantDTO>,
    val first: Boolean,
    val last: Boolean
) {
    /**
     * The messages sit one level down, under content, not directly on the outer class.
     */
    data class MessagesDTO(
        val content: List<MessageDTO>,
    )

    data class MessageDTO(
        val id: String,
        val body: String?,
        val createdAt: String,
        val chatThreadId: String,
        val senderId: String,
        val type: String,
        val attachmentUrl: String?,
        val duration: Int,
        val gif_url: String? = null,
        val message_likes: List<ReactionDTO>?,
    )

    /**
     * Wraps a single reaction under result.
     */
    data class ResultReactionDTO(
        val result: ReactionDTO
    )

    data class ReactionDTO(
        val id: Int,
        val message_id: Int,
        val like_type: String,
        val created_at: String,
        val updated_at: String,
        val user_id: Int?,
    )

    data class ParticipantDTO(
        val id: String,
        val avatarUrl: String,
        val firstName: String,
        val lastName: String,
        val participantType: String
    )
}
