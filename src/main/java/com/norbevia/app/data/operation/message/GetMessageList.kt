package com.norbevia.app.data.operation.message

import com.norbevia.app.data.api.dto.model.MessageListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.MessageListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.MessageList
import com.norbevia.app.domain.structure.model.Page
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.GetPageRequest
import io.reactivex.Observable

/**
 * Loads one page of a conversation: the client's own thread, or the coach's thread with one client.
 */
class GetMessageList(
    private val client: HttpClient
) : Operation<GetPageRequest<GetMessageListRequest>, Page<MessageList>> {

    /**
     * The page number and size go out as page and take, and the returned page repeats them.
     */
    override fun invoke(input: GetPageRequest<GetMessageListRequest>): Observable<Page<MessageList>> =
        client
            .get(messageEndpoint("get_messages", input.origin, "page" to input.pageNumber, "take" to input.pageSize))
            .asObject(MessageListDTO::class)
            .map(MessageListMapper(input))
}
