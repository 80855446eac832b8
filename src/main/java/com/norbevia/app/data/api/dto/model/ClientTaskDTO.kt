/*
 * Holds one client task as an integer id and a title.
 */
package com.norbevia.app.data.api.dto.model

data class ClientTaskDTO(
    val id: Int,
    val title: String,
)
