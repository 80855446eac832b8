package com.norbevia.app.data.operation.message

import com.norbevia.app.data.api.dto.request.UpdateConversationRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.UpdateConversationRequest
import io.reactivex.Observable

/**
 * Saves a conversation's unread, follow-up and done flags. All three are sent on every update, so
 * the request's item must already hold the full new state.
 */
class UpdateConversation(
    private val client: HttpClient
) : Operation<UpdateConversationRequest, Unit> {

    /**
     * The reply body is read as text and discarded, so callers only see completion or an error.
     */
    override fun invoke(input: UpdateConversationRequest): Observable<Unit> {
        val conversation = input.conversation
        // The id is put into the query as it stands, unencoded.
        return client
            .putObject(
                "/api/message/current-logged/update_conversation?id=${conversation.id}",
                UpdateConversationRequestDTO(
                    unread = conversation.isUnread,
                    followUp = conversation.isFollowUp,
                    done = conversation.isDone
                )
            )
            .asString()
            .map { }
    }
}
