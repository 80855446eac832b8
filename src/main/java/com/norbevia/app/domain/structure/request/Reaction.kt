/*
 * Wraps exactly one ReactionRequest under the message_like property.
 */
package com.norbevia.app.domain.structure.request

data class Reaction(
    val message_like: ReactionRequest,
)
