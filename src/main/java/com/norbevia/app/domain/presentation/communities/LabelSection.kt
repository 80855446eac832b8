/*
 * Data-class item that wraps a Post as another CommunityPostItem variant.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.structure.model.Post

internal data class LabelSection(override val post: Post) : CommunityPostItem
