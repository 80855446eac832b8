package com.norbevia.app.domain.presentation.communities

/**
 * postId is null when only the community is identified.
 */
internal data class PostId(val communityId : Int, val postId : Int? = null)
