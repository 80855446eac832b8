package com.norbevia.app.data.operation.message

import com.google.gson.Gson
import com.norbevia.app.data.api.dto.model.MessageListDTO
import com.norbevia.app.data.api.mapper.MessageListItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.ReceivedMessageRequest
import io.reactivex.Observable

/**
 * Adds a message the socket delivered (a MessageDTO) to the request's last list, mapped with its
 * participants as [AddMessage] maps a sent one, so it shows without reloading the conversation.
 */
class AddReceivedMessage(
    private val gson: Gson
) : Operation<ReceivedMessageRequest, MessageList> {

    /**
     * fromCallable turns a parse or mapping failure into an error on the stream rather than a
     * throw at the caller.
     */
    override fun invoke(input: ReceivedMessageRequest): Observable<MessageList> = Observable.fromCallable {
        val received = gson.fromJson(input.json, MessageListDTO.MessageDTO::class.java)
        val added = received.map(MessageListItemMapper(input.lastList.participants))
        // Sorting by date puts a late socket message in place; lastList itself is not changed.
        input.lastList.copy(items = (input.lastList.items + added).sortedBy { it.date })
    }
}
