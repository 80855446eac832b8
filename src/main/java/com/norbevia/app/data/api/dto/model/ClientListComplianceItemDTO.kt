/*
 * Carries one client's id, name, avatar and compliance tally.
 */
package com.norbevia.app.data.api.dto.model

data class ClientListComplianceItemDTO(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val compliance: ComplianceDTO
) {
    /**
     * Type may be null, unlike done and all.
     */
    data class ComplianceDTO(
        val type: String?,
        val done: Int,
        val all: Int
    )

}
