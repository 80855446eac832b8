/*
 * Builds a ProgressList.Item from a progress list DTO and hands each history entry to a lazily
 * created ProgressListHistoryMapper.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ProgressListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.ProgressList

class ProgressListItemMapper : Mapper<ProgressListItemDTO, ProgressList.Item> {

    private val progressListHistoryMapper: ProgressListHistoryMapper by lazy {
        ProgressListHistoryMapper()
    }

    /**
     * The title falls back from imperative to title to text; progress pairs done with total, so 3
     * of 7 gives (3, 7), and range holds the parsed start and end days.
     */
    override fun ProgressListItemDTO.map() = ProgressList.Item(
        id = id,
        title = imperative ?: title ?: text,
        iconUrl = icon,
        progress = Pair(statistics.done, statistics.total),
        range = Pair(ApiDates.parseDay(start), ApiDates.parseDay(end)),
        history = history.map(progressListHistoryMapper)
    )

}
