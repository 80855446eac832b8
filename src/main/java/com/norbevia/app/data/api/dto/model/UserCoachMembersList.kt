/*
 * Groups one user with member and coach organization lists; the login part may be null.
 */
package com.norbevia.app.data.api.dto.model

data class UserCoachMembersList (
    val user: UserDTO,
    val members: List<UserInOrganizationDTO>,
    val coaches: List<UserInOrganizationDTO>,
    val user_login: UserLoginDTO?,
)
