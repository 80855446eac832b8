/*
 * Models a post or a comment, with nested comment lists, like state, mentions and attached
 * resources. Several fields are mutable so like and comment state can change in place.
 */
package com.norbevia.app.domain.structure.model

class Post(
    val id: Int,
    val communityId: Int,
    val userId: Int,
    val communityPostId: Int?,
    val description: String,
    val createdAt: String,
    val updatedAt: String,
    var likes: Int?,
    var liked: Boolean,
    var likeInfo: LikeInfo?,
    val summary: List<Post>? = null,
    var comments: List<Post>? = null,
    val isPinned: Boolean,
    val pinnedBy: Int?,
    val commentsCount: Int,
    var isPost: Boolean = true,
    var isOwner: Boolean = false,
    val mentions: List<Mention>? = null,
    var urlContent: List<String>,
    val resources: List<PostResource>?,
    val user: com.norbevia.app.domain.structure.model.UserPost? = null,
    val usersThatLiked: List<UserThatLiked>?,
    var listCoachInfo: List<CoachInfo>? = null
) {

    var coaches: List<CoachInfo>? = null
    fun setIsPost(isPost: Boolean) {
        this.isPost = isPost
    }

    /**
     * Builds a new list rather than editing the old one, so the previous list object stays
     * unchanged. Does nothing when comments is null, and an index out of range throws.
     */
    fun replace(index: Int, comment: Post) {
        comments?.let {
            val list = ArrayList<Post>()
            list.addAll(it)
            list[index] = comment
            comments = list
        }
    }

    /**
     * Looks only at comments loaded into this object, while hasRepliedComments trusts
     * commentsCount.
     */
    fun hasRepliesOnComments(): Boolean {
        return (comments?.size ?: 0) > 0
    }

    fun hasRepliedComments(): Boolean {
        return commentsCount > 0
    }
}
