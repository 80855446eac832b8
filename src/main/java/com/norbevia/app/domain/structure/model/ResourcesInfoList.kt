/*
 * Wraps a non-null list of ResourcesInfo id and title pairs.
 */
package com.norbevia.app.domain.structure.model

data class ResourcesInfoList(
    val resources: List<ResourcesInfo>
)
