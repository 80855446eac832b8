/*
 * Wraps a Post as the footer variant of CommunityPostItem.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

data class PostFooter(override val post: Post): CommunityPostItem
