/*
 * Describes one community: its ids, title, counts, flags and string timestamps.
 */
package com.norbevia.app.data.api.dto.model

data class CommunityDTO(
    val id: Int,
    val organization_id: String,
    val title: String,
    val image_url: String?,
    val archived_at: String?,
    val created_at: String?,
    val updated_at: String?,
    val post_count: Int,
    val user_count: Int,
    val new_posts: Boolean,
    val is_hidden: Boolean,
    val is_default: Boolean,
)
