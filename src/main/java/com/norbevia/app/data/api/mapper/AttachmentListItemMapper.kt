package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.AttachmentListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList

/**
 * Attachments are always files and start unselected, with no local copy until one is downloaded.
 */
class AttachmentListItemMapper : Mapper<AttachmentListItemDTO, ResourceList.Item> {
    override fun AttachmentListItemDTO.map(): ResourceList.Item {
        return ResourceList.Item(
            id = id,
            name = filename,
            createdAt = ApiDates.parseDate(createdAt),
            isFolder = false,
            isSelected = false,
            url = url,
            localPath = null
        )
    }
}
