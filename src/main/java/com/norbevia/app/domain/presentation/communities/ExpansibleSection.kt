/*
 * A data class wrapping one Post, so two sections are equal exactly when their posts are equal.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

data class ExpansibleSection(override val post: Post) : CommunityPostItem
