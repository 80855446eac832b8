/*
 * Saves a reaction on a message. The request is wrapped in Reaction before posting, and the
 * reply's nested result is rebuilt as a domain MessageList.Reaction.
 */
package com.norbevia.app.data.operation.reactions

import com.norbevia.app.data.api.dto.model.MessageListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.request.Reaction
import com.norbevia.app.domain.structure.request.ReactionRequest
import io.reactivex.Observable

class ReactOnMessage(private val client: HttpClient) : Operation<ReactionRequest, MessageList.Reaction> {

    /**
     * The DTO fields are passed positionally in the order id, like_type, user_id, message_id,
     * which must match the MessageList.Reaction constructor.
     */
    override fun invoke(input: ReactionRequest): Observable<MessageList.Reaction> = client
            .postObject("/api/message/current-logged/save_message_like", Reaction(input))
            .asObject(MessageListDTO.ResultReactionDTO::class)
            .map { MessageList.Reaction(it.result.id, it.result.like_type, it.result.user_id, it.result.message_id) }
}
