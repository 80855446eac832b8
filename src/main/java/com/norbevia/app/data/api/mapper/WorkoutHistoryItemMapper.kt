/*
 * Turns a workout history entry into a generic ResourceList item: the numeric id becomes a string,
 * event_date is parsed by ApiDates.parseDay and converted to a Date, and favorite is copied.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.WorkoutHistoryDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList

class WorkoutHistoryItemMapper : Mapper<WorkoutHistoryDTO, ResourceList.Item> {

    override fun WorkoutHistoryDTO.map(): ResourceList.Item {
        return ResourceList.Item(
            id = id.toString(),
            title = title,
            created = ApiDates.parseDay(event_date).toDate(),
            isFavorite = favorite
        )
    }
}
