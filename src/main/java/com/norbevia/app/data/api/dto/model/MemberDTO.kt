package com.norbevia.app.data.api.dto.model

/**
 * The member record of a client; its id is the member id, not the client id.
 */
data class MemberDTO(
    val id: Int
)
