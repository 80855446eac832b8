/*
 * Wraps a post as a community item, with isReply defaulting to false.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

data class PostCommentItem(override val post: Post, val isReply: Boolean = false) : CommunityPostItem
