/*
 * Holds communities, each carrying an id, title, counts and flags, and each usable wherever a
 * CommunityItemView is expected.
 */
package com.norbevia.app.domain.structure.model

import com.norbevia.app.domain.presentation.communities.CommunityItemView

class CommunityList(
    val items: List<Community>
) {
    /**
     * Community is a plain class, so equality and hashing go by reference, and only imageUrl may
     * be null.
     */
    class Community(
        val id: Int,
        val organizationId: String,
        val title: String,
        val imageUrl: String?,
        val postCount: Int,
        val maxPageCount: Int,
        val userCount: Int,
        val hasNewPosts: Boolean,
        val isDefault: Boolean,
    ): CommunityItemView
}
