package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.LessonListItemDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList
import java.util.Date

class LessonItemMapper: Mapper<LessonListItemDTO, ResourceList.Item> {
    override fun LessonListItemDTO.map(): ResourceList.Item {
        // lessonDate is the time of mapping, not a date from the DTO, and the DTO favorite value
        // is stored in position.
        return ResourceList.Item(
            id = this.id,
            title = this.title,
            lessonDate = Date(),
            isFolder = false,
            favorite = false,
            position = this.favorite
        )
    }
}
