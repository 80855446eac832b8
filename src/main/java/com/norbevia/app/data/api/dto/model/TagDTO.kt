/*
 * Pairs a numeric tag id with its name.
 */
package com.norbevia.app.data.api.dto.model

data class TagDTO(
    val id: Int,
    val name: String
)
