/*
 * Identifies a community and, optionally, one post within it.
 */
package com.norbevia.app.domain.presentation.communities

data class PostId(val communityId : Int, val postId : Int? = null)
