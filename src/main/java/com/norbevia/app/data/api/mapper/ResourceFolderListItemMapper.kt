package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ResourceItem
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList

class ResourceFolderListItemMapper : Mapper<ResourceItem, ResourceList.Item> {

    /**
     * Folder entries get an empty id; position keeps their order and url becomes the
     * download link.
     */
    override fun ResourceItem.map() = ResourceList.Item(
        id = "",
        title = title,
        created = ApiDates.parseDay(created_at).toDate(),
        attachmentUrl = url,
        position = position
    )
}
