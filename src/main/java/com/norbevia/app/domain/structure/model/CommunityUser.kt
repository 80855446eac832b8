/*
 * Describes a community member whose two flags can be changed in place and default to false.
 */
package com.norbevia.app.domain.structure.model

data class CommunityUser(
    val id: Int,
    val name: String,
    val avatarUrl: String,
    var isInCommunity: Boolean = false,
    var isCoach: Boolean = false,
)
