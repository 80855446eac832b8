/*
 * Wraps a list of client tasks under a result field.
 */
package com.norbevia.app.data.api.dto.model

data class ClientTaskListDTO(
    val result: List<ClientTaskDTO>,
)
