/*
 * List item for a resource, holding its id, content, url and resource type.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.structure.model.ResourceList

data class Tile(
        val id: String,
        val content: String,
        val url: String,
        val type: ResourceList.ResourceType
) : ListItem()
