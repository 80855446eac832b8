/*
 * Wraps a nullable list of folder entries, so callers must handle null.
 */
package com.norbevia.app.data.api.dto.model

data class ResourcesFolderResultDTO(
    val result:List<ResourcesFolderInfoDTO>?
)
