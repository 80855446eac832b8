package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.Post

/**
 * Resolves a post (e.g. from a notification) to its top-level post and community.
 */
interface PostDetailsView : View {

    /**
     * Identifies the post to show; nothing is loaded when it is null.
     */
    val postDetailsDTO: PostDetailsDTO?

    /**
     * Shows the top-level post in its community; a null post is not available.
     */
    fun presentDetails(post: Post?, community: CommunityList.Community)

    /**
     * Called in place of presentDetails when the post cannot be resolved.
     */
    fun postsNotAvailable()
}
