/*
 * Wraps a UserCoachMembersList in a single non-null result field.
 */
package com.norbevia.app.data.api.dto.model

data class UsersLoginsDTO(
    val result: UserCoachMembersList
)
