/*
 * Holds a folder entry: a title, a nullable member_id, and lists of ResourceItem and
 * MemberOrganization.
 */
package com.norbevia.app.data.api.dto.model

import java.util.ArrayList

data class FolderListItemDTO(
    val member_id: String?,
    val title: String,
    val organization_resources: ArrayList<ResourceItem>,
    val member_organization_folders: ArrayList<MemberOrganization>
)
