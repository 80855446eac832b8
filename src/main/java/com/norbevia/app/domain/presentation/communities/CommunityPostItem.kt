package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

/**
 * A row of a community post or comment list; every kind of row carries the post it belongs to.
 */
interface CommunityPostItem {
    /**
     * Every row kind carries its post, so a handler can read it without checking the kind.
     */
    val post: Post
}
