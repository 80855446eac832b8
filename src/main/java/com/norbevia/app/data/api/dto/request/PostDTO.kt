/*
 * Holds the data for one community post in a request.
 */
package com.norbevia.app.data.api.dto.request

/**
 * Callers must give community_id, user_id, description and community_mention; pinned defaults to
 * false, and every other field defaults to null.
 */
data class PostDTO(
    val community_id: Int,
    val user_id: Int,
    val description: String,
    val id: Int? = null,
    val image_urls: List<String>? = null,
    val community_post_id: Int?=null,
    val pinned: Boolean? = false,
    val pinned_by: Int? = null,
    val mentioned_coaches_ids: List<Int>? = null,
    val mentioned_members_ids: List<Int>? = null,
    val community_mention: Boolean

)
