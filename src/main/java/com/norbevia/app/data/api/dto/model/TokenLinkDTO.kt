/*
 * Holds a session id, its status and a URL, all non-null strings.
 */
package com.norbevia.app.data.api.dto.model

data class TokenLinkDTO (
    val session_id: String,
    val status: String,
    val url: String,
)
