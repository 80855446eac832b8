/*
 * Wraps an array of UserDTO records in a single result property.
 */
package com.norbevia.app.data.api.dto.model

data class OrganizationUsersListDTO(
    val result: Array<UserDTO>
)
