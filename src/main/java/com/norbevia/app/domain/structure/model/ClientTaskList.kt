/*
 * Wraps a list of client tasks as one value compared by content.
 */
package com.norbevia.app.domain.structure.model

data class ClientTaskList(
    val items: List<ClientTask>
)
