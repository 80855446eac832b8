/*
 * Groups a session id, status text and URL, all non-null strings.
 */
package com.norbevia.app.domain.structure.model

data class TerraTokenLink(
    val sessionId: String,
    val status: String,
    val url: String,
)
