/*
 * Community payload with a required title; id defaults to null and image_url to an empty string.
 */
package com.norbevia.app.data.api.dto.request

data class AddCommunityDTO(
    val id: Int? = null,
    val title: String,
    val image_url: String? = ""
)
