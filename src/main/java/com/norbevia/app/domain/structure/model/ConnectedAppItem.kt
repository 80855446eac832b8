/*
 * Holds one app's name, optional icon URL and connection state.
 */
package com.norbevia.app.domain.structure.model

data class ConnectedAppItem(
    val app: String,
    val connected: Boolean,
    val iconUrl: String?,
    val name: String
)
