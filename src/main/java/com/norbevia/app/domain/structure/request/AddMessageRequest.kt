/*
 * Describes a message to add as a sealed hierarchy with one case per payload kind, so an
 * exhaustive `when` must handle every case. Each case carries the originating list request and the
 * previously loaded list next to its own payload.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.MessageList

sealed class AddMessageRequest {
    abstract val request: GetMessageListRequest
    /**
     * The message list as it stood before the addition, handed along with the new content.
     */
    abstract val lastList: MessageList
    data class Text(
        override val request: GetMessageListRequest,
        override val lastList: MessageList,
        val content: String
    ) : AddMessageRequest()
    data class Image(
        override val request: GetMessageListRequest,
        override val lastList: MessageList,
        val path: String
    ) : AddMessageRequest()
    data class Video(
        override val request: GetMessageListRequest,
        override val lastList: MessageList,
        val path: String
    ) : AddMessageRequest()
    /**
     * Only the audio case carries a duration besides its path.
     */
    data class Audio(
        override val request: GetMessageListRequest,
        override val lastList: MessageList,
        val path: String,
        val duration: Int
    ) : AddMessageRequest()
    data class GIF(
        override val request: GetMessageListRequest,
        override val lastList: MessageList,
        val content: String
    ) : AddMessageRequest()
}
