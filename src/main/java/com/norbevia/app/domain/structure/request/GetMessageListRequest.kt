/*
 * Separates a Coach request, which carries a user, a conversation id and optional name and image,
 * from a Client request, which carries no data.
 */
package com.norbevia.app.domain.structure.request

sealed class GetMessageListRequest {
    data class Coach(val userId: Int?, val conversationId: String, val name: String? = null, val userImage: String? = null) : GetMessageListRequest()
    object Client : GetMessageListRequest()
}
