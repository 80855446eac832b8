package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.LessonListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList

class LessonListItemMapper : Mapper<LessonListItemDTO, ResourceList.Item> {
    override fun LessonListItemDTO.map(): ResourceList.Item {
        // The lesson date comes from the first occurrence in the active program, parsed as a day.
        return ResourceList.Item(
            id = this.id,
            title = this.title,
            created = ApiDates.parseDay(this.lessonFirstOccurrenceInActiveProgram).toDate(),
            isFavorite = this.favorite
        )
    }
}
