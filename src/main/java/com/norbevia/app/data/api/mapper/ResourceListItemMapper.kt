/*
 * Maps a resource list DTO into a ResourceList.Item, parsing the created day string into a Date
 * and carrying over the attachments and unread flags.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ResourceListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList

class ResourceListItemMapper : Mapper<ResourceListItemDTO, ResourceList.Item> {

    override fun ResourceListItemDTO.map() = ResourceList.Item(
        id = id,
        title = title,
        created = ApiDates.parseDay(created).toDate(),
        hasAttachments = attachments,
        isUnread = unread
    )
}
