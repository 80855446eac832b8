/*
 * Wraps a Post as the plain-item variant of CommunityPostItem.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

data class PostItem(override val post: Post) : CommunityPostItem
