/*
 * Names a group; its nested ClientDTO replaces the top-level one here, keeping only id, name and
 * avatarUrl.
 */
package com.norbevia.app.data.api.dto.model

data class ClientGroupItemDTO(
    val name: String,
    val clients: List<ClientDTO>
) {
    data class ClientDTO(
        val id: String,
        val name: String,
        val avatarUrl: String
    )
}
