package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.LessonListItemDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList
import java.util.Date

class LessonItemMapper: Mapper<LessonListItemDTO, ResourceList.Item> {
    override fun LessonListItemDTO.map(): ResourceList.Item {
        // created is the time of mapping, not a date from the DTO.
        return ResourceList.Item(
            id = this.id,
            title = this.title,
            created = Date(),
            isFavorite = this.favorite
        )
    }
}
