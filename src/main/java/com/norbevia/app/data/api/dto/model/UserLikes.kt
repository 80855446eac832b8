/*
 * Records one like by pairing a user id with a community post id.
 */
package com.norbevia.app.data.api.dto.model

data class UserLikes (
    val id: Int,
    val user_id: Int,
    val community_post_id: Int,
)
