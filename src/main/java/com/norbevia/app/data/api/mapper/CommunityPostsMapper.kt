/*
 * Flattens a page of community posts into one list of Post models, where each top-level post is
 * followed by its summary replies. processPost builds each Post; small helpers convert likes,
 * mentions, links and images. getSummary turns reply arrays back into Posts through processPost,
 * so replies get the same treatment as top-level posts. Replies take the parent's pinned flag and
 * are marked as non-posts.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.CommunityPostDTO
import com.norbevia.app.data.api.dto.model.CommunityPostListDTO
import com.norbevia.app.data.api.dto.model.LikeNames
import com.norbevia.app.data.api.dto.model.MentionDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.CommunityPostsList
import com.norbevia.app.domain.structure.model.LikeInfo
import com.norbevia.app.domain.structure.model.Mention
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.UserPost
import com.norbevia.app.domain.structure.model.UserThatLiked
import java.util.regex.Pattern

/**
 * userId is the viewer's id, and it decides isOwner for every post.
 */
class CommunityPostsMapper(val userId: Int) : Mapper<CommunityPostListDTO, CommunityPostsList> {
    private val urlPattern: Pattern = Pattern.compile(
        "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
        Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
    )

    /**
     * A null result gives an empty list. Each post is added first, then its summary replies in the
     * ascending created_at order that getSummary sorted them into.
     */
    override fun CommunityPostListDTO.map(): CommunityPostsList {
        val postList = mutableListOf<Post>()
        result?.forEach {
            processPost(it).apply {
                postList += this
                this.summary?.sortedByDescending { it.createdAt }
                if (this.summary != null && this.summary!!.isNotEmpty()) {
                    this.summary!!.map {
                        postList += it
                    }
                }
            }

        }
        return CommunityPostsList(postList)
    }

    /**
     * A null like_names list gives an empty list; order and duplicates are kept.
     */
    private fun parseLikeNames(likeNames: List<LikeNames>?): List<UserThatLiked> {
        val userThatLiked = mutableListOf<UserThatLiked>()
        likeNames?.forEach {
            userThatLiked.add(
                UserThatLiked(
                    name = it.display_name,
                    avatarUrl = it.get_avatar_url
                )
            )
        }
        return userThatLiked
    }

    /**
     * isPinned is passed only for replies, so they take the parent's pinned value; when it is null
     * the DTO's own pinned flag is used.
     */
    private fun processPost(postDTO: CommunityPostDTO, isPinned: Boolean? = null): Post {
        // liked is true whenever user_likes is present and likeInfo keeps its id; summary comes
        // from community_posts and comments from community_posts_summary, both through getSummary.
        return Post(
            id = postDTO.id,
            communityId = postDTO.community_id,
            userId = postDTO.user_id,
            communityPostId = postDTO.community_post_id,
            description = postDTO.description,
            createdAt = postDTO.created_at,
            likes = postDTO.likes_count,
            usersThatLiked = parseLikeNames(postDTO.like_names),
            updatedAt = postDTO.updated_at,
            liked = (postDTO.user_likes != null),
            commentsCount = postDTO.post_count,
            summary = getSummary(postDTO.community_posts, postDTO),
            likeInfo = postDTO.user_likes?.id?.let { LikeInfo(it) },
            comments = getSummary(postDTO.community_posts_summary, postDTO),
            urlContent = parseURLFromContent(postDTO.description),
            isPinned = isPinned ?: postDTO.pinned,
            pinnedBy = postDTO.pinned_by,
            isPost = postDTO.isPost,
            mentions = parseMentions(postDTO.mentionees, postDTO.coach_mentionees),
            resources = parsePhotos(postDTO.image_urls),
            user = UserPost(
                id = postDTO.user.id,
                name = postDTO.user.display_name,
                avatarUrl = postDTO.user.get_avatar_url
            ),
            isOwner = userId == postDTO.user_id
        )
    }

    /**
     * Direct mentionees come first, then coaches; a null or empty input adds nothing, and
     * duplicates across the two lists are kept.
     */
    private fun parseMentions(
        mentionees: List<MentionDTO>?, coaches: List<MentionDTO>?
    ): List<Mention> {
        val mentions = mutableListOf<Mention>()
        if (!mentionees.isNullOrEmpty()) {
            mentionees.forEach {
                mentions.add(it.let { mentionee ->
                    Mention(
                        id = mentionee.id,
                        name = mentionee.display_name
                    )
                })
            }
        }
        coaches?.forEach {
            mentions.add(it.let { coach ->
                Mention(
                    id = coach.id,
                    name = coach.display_name
                )
            })
        }
        return mentions
    }

    private fun parseURLFromContent(content: String): List<String> {
        return urlPattern.toRegex().findAll(content).map { formatCheck(content.substring(it.groups[1]!!.range.first, it.range.last + 1)) }
            .toList()
    }

    private fun formatCheck(url: String): String {
        return if (!url.contains("://")) "https://$url" else url
    }

    /**
     * Returns null when photos is null, not an empty list.
     */
    private fun parsePhotos(photos: List<String>?) = photos?.map {
        PostResource(url = it)
    }

    private fun getSummary(summary: Array<CommunityPostDTO?>?, mainPost: CommunityPostDTO): List<Post>? {
        // A null or empty array gives null rather than an empty list.
        return if (summary.isNullOrEmpty()) {
            null
        } else {
            // Sorts the caller's array in place by created_at, so the DTO's own array order
            // changes too.
            if (summary.size>1) summary.sortBy { it?.created_at }
            // Null entries are dropped; each remaining reply DTO has isPost set to false before
            // conversion, which changes the DTO itself.
            summary.mapNotNull { summaryPost ->
                return@mapNotNull summaryPost?.let { it ->
                    it.isPost = false
                    processPost(it, mainPost.pinned)
                }
            }
        }
    }
}
