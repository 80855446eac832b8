package com.norbevia.app.domain.structure.model

/**
 * Represents Users in Community
 */
class CommunityUsersList(
    val items: List<CommunityUser>,
)
