/*
 * Maps one conversation DTO to a ConversationList.Item, or to null when there is no last message.
 * The result type is nullable so that a conversation without a last message text or timestamp
 * yields no item.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ConversationListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ConversationList

//Map a ConversationListItemDTO to a ConversationList.Item
class ConversationListItemMapper : Mapper<ConversationListItemDTO, ConversationList.Item?> {
    override fun ConversationListItemDTO.map(): ConversationList.Item? {
        // Either missing value is enough to return null. Otherwise the unread, follow-up and done
        // flags are copied from status, and the timestamp is parsed with ApiDates.parseDate.
        if(lastMessageText == null || lastMessageTimestamp == null){
            return null
        }

        // The numeric id is turned into a string for id.
        return ConversationList.Item(
            id = "$id",
            userId = user_id,
            name = clientName,
            avatarUrl = clientAvatarUrl,
            lastContent = lastMessageText,
            lastDate = ApiDates.parseDate(lastMessageTimestamp),
            isUnread = status.unread,
            isFollowUp = status.followUp,
            isDone = status.done
        )
    }
}
