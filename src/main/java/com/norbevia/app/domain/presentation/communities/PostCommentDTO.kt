/*
 * Bundles comment text with its target post, an optional resource, a mode defaulting to NONE, and
 * nullable mentions.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource

data class PostCommentDTO(
    val post: Post,
    val content: String,
    val resource: PostResource? = null,
    val mode: PostMode = PostMode.NONE,
    val userMentions: List<UserMention>?
)
