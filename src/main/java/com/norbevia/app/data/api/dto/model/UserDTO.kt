/*
 * Holds a user's numeric id, email, names and avatar URL, all required.
 */
package com.norbevia.app.data.api.dto.model

data class UserDTO (
    val id: Int,
    val email: String,
    val first_name: String,
    val last_name: String,
    val display_name: String,
    val get_avatar_url: String,
)
