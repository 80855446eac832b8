/*
 * Pairs a display name with an avatar URL string, neither nullable.
 */
package com.norbevia.app.data.api.dto.model

data class LikeNames(
    val display_name: String,
    val get_avatar_url: String
)
