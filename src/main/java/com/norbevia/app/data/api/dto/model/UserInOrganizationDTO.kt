/*
 * Links a user id to an organization id plus the embedded organization; the admin and primary
 * flags may be null.
 */
package com.norbevia.app.data.api.dto.model

data class UserInOrganizationDTO(
    val id: Int,
    val user_id: Int,
    val organization_id: Int,
    val organization: OrganizationDTO,
    val admin: Boolean?,
    val primary: Boolean?,
)
