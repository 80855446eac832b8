/*
 * Turns one chat message from the API into zero or more display items, one for each piece of
 * content it carries. The content pieces are built in a fixed order: a media item chosen by
 * `type`, then the body text, then the GIF. Each piece becomes a `MessageList.Item` that shares
 * the sender's details and date, and reactions are copied onto every piece. A message whose type
 * is not recognised and whose body and GIF are blank produces an empty list, so it drops out of
 * the page.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.MessageListDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.MessageList

/**
 * The participant list is built by `MessageListMapper`. It must contain one entry with a null id,
 * because `first { it.id == null }` throws `NoSuchElementException` if no sender matches and that
 * entry is missing.
 */
class MessageListItemMapper(
    private val participants: List<MessageList.Participant>,
) : Mapper<MessageListDTO.MessageDTO, List<MessageList.Item>> {

    override fun MessageListDTO.MessageDTO.map(): List<MessageList.Item> {

        val contents = mutableListOf<MessageList.Content>()
        val attachment = attachmentUrl
        // The media branches check `type`, so at most one of them adds content, and only when
        // `attachmentUrl` is non-null.
        if (type == "FILE" && attachment != null) {
            // The file name is the part after the last "/". For example, "files/42/report.pdf"
            // gives "report.pdf", and a URL with no slash is used whole.
            val filename = attachment.split("/").last()
            contents += MessageList.Content.Attachment(
                attachment,
                filename,
                reactions = processReactions(message_likes)
            )
        }

        if (type == "VIDEO" && attachment != null) {
            contents += MessageList.Content.Video(
                attachment,
                processReactions(message_likes)
            )
        }

        if (type == "AUDIO" && attachment != null) {
            contents += MessageList.Content.Audio(
                attachment,
                duration = duration,
                processReactions(message_likes)
            )
        }

        if (type == "IMAGE" && attachment != null) {
            contents += MessageList.Content.Image(
                attachment,
                attachment,
                processReactions(message_likes)
            )
        }

        // Text is added only when the body is not blank. A message of type FILE with body "hi"
        // therefore yields two items: the attachment, then the text.
        body?.let {
            if (it.isNotBlank()){
                contents += MessageList.Content.Text(
                it,
                reactions = processReactions(message_likes)
            ) }
        }

        gif_url?.let {
            if (it.isNotBlank()) {
                contents += MessageList.Content.GIF(
                    it,
                    reactions = processReactions(message_likes)
                )
            }
        }


        return contents.map { content ->
            // Unknown senders fall back to the participant without an id
            val participant =
                participants.find { it.id == senderId } ?: participants.first { it.id == null }

            // The tag keeps the ids of pieces from the same message apart. For message id "42",
            // the text gives "42-" and any other content gives "42-content".
            val idTag = when(content) {
                is MessageList.Content.Audio -> "content"
                is MessageList.Content.Attachment -> "content"
                is MessageList.Content.GIF -> "content"
                is MessageList.Content.Image -> "content"
                is MessageList.Content.Text -> ""
                is MessageList.Content.Video -> "content"
            }
            MessageList.Item(
                id = id + "-" + idTag,
                name = participant.name,
                date = ApiDates.parseDate(createdAt),
                avatarUrl = participant.avatarUrl,
                content = content,
                isCoach = participant.isCoach,
                isOwn = participant.isCurrent
            )
        }
    }

    /**
     * Returns null rather than an empty list when there are no likes. Each call builds a new list,
     * so every content piece gets its own copy.
     */
    private fun processReactions(messageLikes: List<MessageListDTO.ReactionDTO>?): List<MessageList.Reaction>? {
        if (messageLikes.isNullOrEmpty()) { return null }
        val list = mutableListOf<MessageList.Reaction>()
        for (reaction in messageLikes) {
            list += MessageList.Reaction(
                reaction.id,
                reaction.like_type,
                reaction.user_id,
                reaction.message_id
            )
        }
        return list
    }
}
