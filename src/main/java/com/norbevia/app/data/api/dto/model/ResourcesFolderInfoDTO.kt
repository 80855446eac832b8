/*
 * Folder ids here are Int, unlike the String ids of resource rows.
 */
package com.norbevia.app.data.api.dto.model

data class ResourcesFolderInfoDTO(
    val id: Int,
    val title: String
)
