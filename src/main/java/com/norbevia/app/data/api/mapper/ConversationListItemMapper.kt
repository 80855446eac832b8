package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ConversationListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ConversationList

//Map a ConversationListItemDTO to a ConversationList.Item
class ConversationListItemMapper : Mapper<ConversationListItemDTO, ConversationList.Item> {
    /**
     * Conversations without a last message text or timestamp are dropped by returning null rather
     * than mapped with empty fields.
     */
    override fun ConversationListItemDTO.map(): ConversationList.Item? {
        if(lastMessageText == null || lastMessageTimestamp == null){
            return null
        }

        // The numeric id is turned into a string for conversationId.
        return ConversationList.Item(
            conversationId = "$id",
            user_id = user_id,
            clientName = clientName,
            clientAvatarUrl = clientAvatarUrl,
            lastMessageText = lastMessageText,
            lastMessageDate = ApiDates.parseDate(lastMessageTimestamp),
            unread = status.unread,
            followUp = status.followUp,
            done = status.done
        )
    }
}
