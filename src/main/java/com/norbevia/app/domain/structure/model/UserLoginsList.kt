/*
 * Groups a user's organization links into member and coach lists, either possibly null.
 */
package com.norbevia.app.domain.structure.model

data class UserLoginsList(
    val members: List<UserInOrganization>?,
    val coaches: List<UserInOrganization>?
)
