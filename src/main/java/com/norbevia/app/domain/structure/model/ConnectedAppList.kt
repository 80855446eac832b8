/*
 * Wraps a list of connected app entries as one value.
 */
package com.norbevia.app.domain.structure.model

data class ConnectedAppList(
    val list: List<ConnectedAppItem>
)
