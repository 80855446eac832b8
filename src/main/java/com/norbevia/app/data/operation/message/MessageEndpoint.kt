package com.norbevia.app.data.operation.message

import com.norbevia.app.domain.structure.request.GetMessageListRequest

/**
 * Builds a url under /api/message/current-logged/. A client always talks in the logged user's own
 * thread, so only a coach request names the conversation, as chat_thread_id; a coach request with
 * a blank conversation id (as the unread-count requests use) names none. Values are inserted
 * unencoded, so they must already be URL-safe.
 */
internal fun messageEndpoint(
    action: String,
    request: GetMessageListRequest,
    vararg query: Pair<String, Any>
): String {
    val thread = (request as? GetMessageListRequest.Coach)
        ?.conversationId
        ?.takeIf { it.isNotBlank() }
        ?.let { "chat_thread_id" to it }
    // The thread id goes first, so a coach page reads ?chat_thread_id=7&page=2&take=20.
    val parameters = listOfNotNull(thread) + query
    val queryString = parameters.joinToString("&") { (key, value) -> "$key=$value" }
    // With no parameters the url ends at the action, with no bare ?.
    return "/api/message/current-logged/$action" + if (queryString.isEmpty()) "" else "?$queryString"
}
