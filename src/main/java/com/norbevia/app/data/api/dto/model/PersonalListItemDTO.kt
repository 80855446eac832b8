/*
 * Holds one list entry; only title may be null, while created_at, document_url and published are
 * required.
 */
package com.norbevia.app.data.api.dto.model

data class PersonalListItemDTO(
    val title: String?,
    val created_at: String,
    val document_url: String,
    val published: Boolean
)
