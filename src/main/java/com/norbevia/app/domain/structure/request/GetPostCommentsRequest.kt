/*
 * Holds the integer post and user IDs for fetching a post's comments.
 */
package com.norbevia.app.domain.structure.request

data class GetPostCommentsRequest(
    val postId: Int,
    val userId: Int
)
