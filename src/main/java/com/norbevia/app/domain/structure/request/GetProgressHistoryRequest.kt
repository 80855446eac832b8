/*
 * Names one progress summary item and a calendar month, and keeps the progress request it came
 * from alongside them.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.domain.structure.model.ProgressSummary

data class GetProgressHistoryRequest(
    val item: ProgressSummary.ProgressItem,
    val month: CalendarMonth,
    val origin: GetProgressRequest
)
