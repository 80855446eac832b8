package com.norbevia.app.domain.structure.request

/**
 * Posted as the body as it stands, so id is the JSON key naming the reaction to delete.
 */
data class ReactionDeleteRequest(
    val id: String
)
