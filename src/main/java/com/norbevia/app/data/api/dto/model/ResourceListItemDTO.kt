/*
 * One resource list row with a String id and read and attachment flags.
 */
package com.norbevia.app.data.api.dto.model

data class ResourceListItemDTO(
    val id: String,
    val title: String,
    val created: String,
    val unread: Boolean,
    val attachments: Boolean
)
