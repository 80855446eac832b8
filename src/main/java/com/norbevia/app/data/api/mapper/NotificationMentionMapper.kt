/*
 * Collects the posts that mention a user across all notifications in a response. The result takes
 * its id and organisation id from the first notification.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.operation.community.MentionedPostDTO
import com.norbevia.app.data.operation.community.NotificationMentionDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.MentionedPost
import com.norbevia.app.domain.structure.model.NotificationMentionList

class NotificationMentionMapper : Mapper<NotificationMentionDTO, NotificationMentionList> {

    override fun NotificationMentionDTO.map(): NotificationMentionList {

        // Returns the default `NotificationMentionList()` when the list is null or empty, or when
        // its first element is null.
        return if (notifications.isNullOrEmpty() || notifications.first() == null) {
            NotificationMentionList()
        } else {
            NotificationMentionList(
                notifications.first().id,
                notifications.first().organization_id,
                mentioned = notifications.map {
                    mapMentions(it.mentioned_posts)
                }.flatten()
            )
        }
    }


    /**
     * Maps each post with its author as a `CommunityUser`, then reverses the list. A post with no
     * community gets an empty `communityTitle`.
     */
    private fun mapMentions(mentionedPosts: List<MentionedPostDTO>): List<MentionedPost> {
        return mentionedPosts.map {
            MentionedPost(
                id = it.id,
                parentPostId = it.community_post_id,
                communityId = it.community_id,
                createdAt = it.created_at,
                user = CommunityUser(
                    id = it.user.id,
                    it.user.display_name,
                    it.user.get_avatar_url,
                ),
                communityTitle = it.community?.title ?: ""
            )
        }.reversed()
    }
}
