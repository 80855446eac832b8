/*
 * Maps an attachment DTO to the generic ResourceList.Item, so attachments share the resource list
 * model.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.AttachmentListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList

class AttachmentListItemMapper : Mapper<AttachmentListItemDTO, ResourceList.Item> {
    override fun AttachmentListItemDTO.map(): ResourceList.Item {
        // The file name becomes the title and url the attachment link; createdAt goes through
        // ApiDates.parseDate, not the UTC variant used for album photos.
        return ResourceList.Item(
            id = id,
            title = filename,
            created = ApiDates.parseDate(createdAt),
            attachmentUrl = url
        )
    }
}
