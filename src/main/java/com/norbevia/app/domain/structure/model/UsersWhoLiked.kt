/*
 * Wraps a list of UserThatLiked values in one data class, compared by content.
 */
package com.norbevia.app.domain.structure.model

data class UsersWhoLiked(
    val users: List<UserThatLiked>
)
