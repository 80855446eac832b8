/*
 * Carries a note's body, member id and pin flag; id is nullable but has no default.
 */
package com.norbevia.app.domain.structure.request

data class ClientNoteRequest(
    val id: Int?,
    val body: String,
    val memberId: Int,
    val pinned: Boolean
)
