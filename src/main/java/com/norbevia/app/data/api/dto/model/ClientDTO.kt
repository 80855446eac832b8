/*
 * Describes a client with contact details, a chat thread, a compliance tally and member details.
 */
package com.norbevia.app.data.api.dto.model

data class ClientDTO(
    val avatarUrl: String,
    val compliance: ClientComplianceDTO,
    val email: String,
    val id: String,
    val chatThreadId: String,
    val messageLastUpdate: String?,
    val metricsLastUpdate: String?,
    val name: String,
    val member: MemberDTO,
)
