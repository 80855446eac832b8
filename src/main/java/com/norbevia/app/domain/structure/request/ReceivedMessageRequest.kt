package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.MessageList

/**
 * A message that arrived on the socket as JSON, to be added to [lastList], the list shown.
 */
data class ReceivedMessageRequest(val json: String, val lastList: MessageList)
