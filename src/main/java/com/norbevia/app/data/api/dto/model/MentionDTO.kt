/*
 * Pairs an integer id with a display name, both required and non-null.
 */
package com.norbevia.app.data.api.dto.model

data class MentionDTO(
    val id: Int,
    val display_name: String
)
