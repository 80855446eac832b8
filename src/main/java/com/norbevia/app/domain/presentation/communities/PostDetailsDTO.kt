/*
 * Carries the ids that locate a post. commentId may be null, and the class implements
 * Serializable.
 */
package com.norbevia.app.domain.presentation.communities

import java.io.Serializable

data class PostDetailsDTO(val postId: Int, val communityId: Int, val userId: Int, val commentId: Int?): Serializable
