/*
 * Sets three conversation status flags at once; all three are required.
 */
package com.norbevia.app.data.api.dto.request

data class UpdateConversationRequestDTO(
    val unread: Boolean,
    val followUp: Boolean,
    val done: Boolean
)
