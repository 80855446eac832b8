/*
 * Builds one page of a conversation from the API response. Participants are mapped first and given
 * to `MessageListItemMapper`, which expands each message into items. The page number and size come
 * from the original request, while the first/last flags come from the response.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.MessageListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.model.Page
import com.norbevia.app.domain.structure.request.GetPageRequest

class MessageListMapper(
    private val request: GetPageRequest<*>
) : Mapper<MessageListDTO, Page<MessageList>> {

    override fun MessageListDTO.map(): Page<MessageList> {

        // The display name joins first and last name with a space, and quote characters are
        // stripped from the avatar URL. `isCurrent` marks the participant whose id equals
        // `currentUserId`.
        val participants = this.participants.map {
            MessageList.Participant(
                id = it.id,
                name = it.firstName + " " + it.lastName,
                avatarUrl = it.avatarUrl.replace("\"", ""),
                isCoach = it.participantType == "COACH",
                isCurrent = it.id == currentUserId
            )
        }
        return Page(
            content = MessageList(
            participants = participants,
            items = messages.content.map(
                    MessageListItemMapper(participants)
            ).flatten().sortedBy { it.date }
            ),
            pageNumber = request.pageNumber,
            pageSize = request.pageSize,
            isFirst = first,
            isLast = last
        )
    }
}
