/*
 * Wraps a single member id, the only value this request carries.
 */
package com.norbevia.app.domain.structure.request

data class ClientNotesListRequest(
    val member_id:Int
)
