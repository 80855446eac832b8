package com.norbevia.app.data.operation.message

import com.norbevia.app.data.api.dto.model.ConversationListItemDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ConversationListItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ConversationList
import io.reactivex.Observable

/**
 * Loads the coach's inbox: one item per client conversation.
 */
class GetConversationList(
    private val client: HttpClient
) : Operation<Unit, ConversationList> {

    /**
     * Conversations the mapper rejects (no last message yet) are left out, so the list can be
     * shorter than the server's array.
     */
    override fun invoke(input: Unit): Observable<ConversationList> =
        client
            .get("/api/message/current-logged/get_conversations")
            .asObject(Array<ConversationListItemDTO>::class)
            .map { ConversationList(it.toList().map(ConversationListItemMapper()).filterNotNull()) }
}
