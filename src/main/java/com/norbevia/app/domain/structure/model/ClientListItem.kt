/*
 * Describes one client row with an id, a display name, an avatar, and optional compliance and
 * progress range.
 */
package com.norbevia.app.domain.structure.model

import kotlin.ranges.IntRange

data class ClientListItem(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val compliance: Client.Compliance?,
    val progress: IntRange?
)
