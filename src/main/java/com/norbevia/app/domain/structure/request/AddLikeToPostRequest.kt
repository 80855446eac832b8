/*
 * Pairs a user id with a post id; both are required non-null Ints.
 */
package com.norbevia.app.domain.structure.request

data class AddLikeToPostRequest(
    val userId: Int,
    val postId: Int
)
