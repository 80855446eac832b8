package com.norbevia.app.data.operation.message

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.Observable

/**
 * Counts unread messages: in the client's own thread, or for a coach across the inbox unless the
 * request names one conversation.
 */
class GetUnreadMessagesCount(
    private val client: HttpClient
) : Operation<GetMessageListRequest, Int> {

    /**
     * The optional minus lets a reply of -1 give -1, not 1. A number outside Int range, such as
     * 3000000000, makes toInt throw and fails the stream.
     */
    private val number = Regex("-?\\d+")

    /**
     * The count is the first whole number in the reply, so a bare 3 and {"count": 3} both give 3;
     * a reply without any number gives 0.
     */
    override fun invoke(input: GetMessageListRequest): Observable<Int> =
        client
            .get(messageEndpoint("get_unread_messages_count", input))
            .asString()
            .map { body -> number.find(body)?.value?.toInt() ?: 0 }
}
