/*
 * Models one community post or reply, which may nest further posts in community_posts and
 * community_posts_summary. Equality and hashing use only id, so two instances with different text,
 * likes or nested posts still compare equal, and copy() results equal their source.
 */
package com.norbevia.app.data.api.dto.model

data class CommunityPostDTO(
    val id: Int,
    val community_id: Int,
    val user_id: Int,
    val community_post_id: Int?,
    val description: String,
    val archived_at: String?,
    val created_at: String,
    val updated_at: String,
    val likes_count: Int,
    val image_urls: List<String>?,
    val post_count: Int,
    val pinned: Boolean,
    val pinned_by: Int?,
    val user_likes: UserLikes?,
    val community_posts_summary: Array<CommunityPostDTO?>?,
    val community_posts: Array<CommunityPostDTO?>?,
    var isPost: Boolean = true,
    val mentionees: List<MentionDTO>?,
    val coach_mentionees: List<MentionDTO>?,
    val user: UserPostDTO,
    val like_names: List<LikeNames>?
) {
    // Posts are identified by their id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a
        // CommunityPostDTO.
        if (javaClass != other?.javaClass) return false

        other as CommunityPostDTO

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning id itself keeps hashing consistent with equals.
        return id
    }
}
