/*
 * Note payload for a member, with body text, a pinned flag and an id that defaults to null.
 */
package com.norbevia.app.data.api.dto.request

data class ClientNoteRequestDTO(
    val id: Int? = null,
    val body: String,
    val member_id: Int,
    val pinned: Boolean
)
