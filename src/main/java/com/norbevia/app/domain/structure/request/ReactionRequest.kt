/*
 * Pairs a message id with a like type, both required strings.
 */
package com.norbevia.app.domain.structure.request

data class ReactionRequest(
    val message_id: String,
    val like_type: String,
)
