/*
 * Task-list query for one day, split into Client and Coach variants; only Coach adds a clientId.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarDay

sealed class GetTaskListRequest {
    /**
     * Either variant exposes the day without a type check.
     */
    abstract val day: CalendarDay

    data class Client(
        override val day: CalendarDay,
        val organizationId: Int?
    ) : GetTaskListRequest()

    data class Coach(
        val clientId: String,
        override val day: CalendarDay,
        val organizationId: Int?
    ) : GetTaskListRequest()
}
