/*
 * Wraps a tag list that may itself be null, not only empty.
 */
package com.norbevia.app.domain.structure.model

data class TagsInfoList(
    val tags: List<TagInfo>?
)
