/*
 * Wraps an array of PersonalListItemDTO entries in a single result property.
 */
package com.norbevia.app.data.api.dto.model

data class PersonalFolderItemDTO(
    val result: Array<PersonalListItemDTO>
)
