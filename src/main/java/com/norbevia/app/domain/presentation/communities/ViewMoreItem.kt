/*
 * Wraps a Post so it can sit among community post items.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

data class ViewMoreItem(override val post: Post) : CommunityPostItem
