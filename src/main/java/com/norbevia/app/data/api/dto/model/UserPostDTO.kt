/*
 * Immutable record of a user's numeric id, display name and avatar URL.
 */
package com.norbevia.app.data.api.dto.model

data class UserPostDTO(
    val id: Int,
    val display_name: String,
    val get_avatar_url: String
)
