/*
 * Holds one notification record: its id, organization, user and the posts it mentions.
 */
package com.norbevia.app.data.operation.community

data class NotificationsDTO(
    val id: Int,
    val organization_id: Int,
    val mentioned_posts: List<MentionedPostDTO>,
    val user_id: Int
)
