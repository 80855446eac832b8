/*
 * Wraps a list of client list items as one value compared by content.
 */
package com.norbevia.app.domain.structure.model

data class ClientListCompliance(
    val items: List<ClientListItem>
)
