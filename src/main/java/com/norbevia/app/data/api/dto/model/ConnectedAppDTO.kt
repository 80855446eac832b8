/*
 * Holds one connected app's identifier, status, icon URL and display name, all as non-null
 * strings.
 */
package com.norbevia.app.data.api.dto.model

data class ConnectedAppDTO (
    val app: String,
    val status: String,
    val icon_url: String,
    val display_name: String
)
