/*
 * Pairs two integer ids: the record's own id and member_id.
 */
package com.norbevia.app.data.api.dto.model

data class MemberOrganization(
    val id: Int,
    val member_id: Int
)
