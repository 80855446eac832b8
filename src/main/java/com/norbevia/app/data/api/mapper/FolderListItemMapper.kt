/*
 * Builds a ResourceList.Item for a folder. Its resources are mapped with
 * ResourceFolderListItemMapper and sorted by position, and its id is the member id found for the
 * constructor userId. isFavorite is always false, and position and created are always null.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.FolderListItemDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.ResourceList

class FolderListItemMapper(val userId: String?): Mapper<FolderListItemDTO, ResourceList.Item> {
    override fun FolderListItemDTO.map(): ResourceList.Item {
        return ResourceList.Item(
            id = extractMemberId(),
            title = title,
            list = this.organization_resources
                .toList()
                .map(ResourceFolderListItemMapper())
                .sortedBy { it.position },
            isFavorite = false,
            position = null,
            created = null
        )
    }

    //memberId of the first organization whose id is equal to the userId.
    //The member id corresponds to the elmnt of member_organization_folders
    private fun FolderListItemDTO.extractMemberId(): String{
        // The first entry whose id equals userId parsed as an Int supplies member_id, which is
        // then rendered with toString.
        return this.member_organization_folders
            .filter { userId?.toInt() == it.id }
            .getOrNull(0)
            ?.member_id.toString()
    }
}
