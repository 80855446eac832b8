package com.norbevia.app.domain.structure.model

/**
 * Terra's auth-token reply, parsed as-is; the token opens an SDK connection.
 */
data class TerraToken(
    val token: String
)
