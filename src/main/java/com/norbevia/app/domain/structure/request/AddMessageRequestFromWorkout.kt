/*
 * Describes a text message to add; unlike AddMessageRequest it carries no previously loaded list.
 */
package com.norbevia.app.domain.structure.request

sealed class AddMessageRequestFromWorkout {
    abstract val request: GetMessageListRequest
    data class Text(
        override val request: GetMessageListRequest,
        val content: String
    ) : AddMessageRequestFromWorkout()

}
