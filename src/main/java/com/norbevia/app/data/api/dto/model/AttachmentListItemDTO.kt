/*
 * Holds one attachment list entry: id, creation time, file name and URL.
 */
package com.norbevia.app.data.api.dto.model

data class AttachmentListItemDTO(
    val id: String,
    val createdAt: String,
    val filename: String,
    val url: String
)
