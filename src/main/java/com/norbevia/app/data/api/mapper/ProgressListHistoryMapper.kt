/*
 * Turns one daily history entry of a progress item into a ProgressList.History, parsing event_date
 * into a day and mapping the complete flag to a task status.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ProgressListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ProgressList
import com.norbevia.app.domain.structure.model.TaskStatus

class ProgressListHistoryMapper : Mapper<ProgressListItemDTO.HistoryDTO, ProgressList.History> {

    private val taskStatusMapper: TaskStatusMapper by lazy {
        TaskStatusMapper()
    }

    /**
     * Only complete entries become DONE; every other entry is UNDONE.
     */
    override fun ProgressListItemDTO.HistoryDTO.map() = ProgressList.History(
        day = ApiDates.parseDay(event_date),
        status = if (complete) TaskStatus.DONE else TaskStatus.UNDONE
    )

}
