/*
 * Describes which resource list to load: its kind, an optional list item, a user ID and an
 * organization ID.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.ResourceList

/**
 * With no arguments this is a lessons request with no list item, an empty user ID and no
 * organization.
 */
data class GetResourceListRequest(
    val type: Type = Type.LESSONS,
    val list: ResourceList.Item? = null,
    val user_id: String? = "",
    val organizationId: Int? = null
) {
    enum class Type {
        LESSONS,
        OTHER,
        LESSONS_FAVORITE,
        FOLDERS_RESOURCE,
        WORKOUT,
        PERSONAL_RESOURCES,
        FAVORITE_WORKOUTS
    }
}
