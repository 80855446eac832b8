/*
 * Wraps a response whose result is a non-null array of CommunityUserDTO, compared by reference in
 * generated equality.
 */
package com.norbevia.app.data.api.dto.model

data class CommunityUsersListDTO(
    val result: Array<CommunityUserDTO>
)
