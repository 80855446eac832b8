/*
 * Links one user to one organization, with admin and primary flags that may be null.
 */
package com.norbevia.app.domain.structure.model

data class UserInOrganization(
    val id: Int,
    val userId: Int,
    val organization_id: Int,
    val organization: Organization,
    val admin: Boolean?,
    val primary: Boolean?
)
