package com.norbevia.app.data.operation.message

import com.norbevia.app.data.api.dto.model.MessageListDTO
import com.norbevia.app.data.api.dto.request.AddMessageRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.MessageListItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.AddMessageRequest
import io.reactivex.Observable

/**
 * Sends one message and emits the request's last list with the saved message added, so the screen
 * can show it without reloading the conversation.
 */
class AddMessage(
    private val client: HttpClient
) : Operation<AddMessageRequest, MessageList> {

    /**
     * The reply is the saved message. It is mapped with the participants of the last list, which
     * include the sender, and the items are kept in date order.
     */
    override fun invoke(input: AddMessageRequest): Observable<MessageList> =
        client
            .postObject(messageEndpoint("save_message", input.request), input.toDTO())
            .asObject(MessageListDTO.MessageDTO::class)
            .map { saved ->
                val added = saved.map(MessageListItemMapper(input.lastList.participants))
                // items + added makes a new list, so input.lastList stays unchanged. sortedBy is
                // stable, so when dates are equal the earlier order is kept and the new message
                // goes after the older ones.
                input.lastList.copy(items = (input.lastList.items + added).sortedBy { it.date })
            }

    /**
     * Attachments are sent by the url they were uploaded to (UploadFile), with the type the message
     * list reads back; a GIF goes by its url alone.
     */
    private fun AddMessageRequest.toDTO(): AddMessageRequestDTO = when (this) {
        is AddMessageRequest.Text -> AddMessageRequestDTO(body = content)
        is AddMessageRequest.Image -> AddMessageRequestDTO(file_url = path, file_type = "IMAGE")
        is AddMessageRequest.Video -> AddMessageRequestDTO(file_url = path, file_type = "VIDEO")
        is AddMessageRequest.Audio -> AddMessageRequestDTO(
            file_url = path,
            file_type = "AUDIO",
            attachment_duration = duration
        )
        is AddMessageRequest.GIF -> AddMessageRequestDTO(gif_url = content)
    }
}
