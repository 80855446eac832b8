/*
 * Screen contract for the history presenter, which reads the request from it, sets the title and
 * pushes statuses and ranges into its calendar.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.structure.request.GetProgressRequest

interface ProgressHistoryView : View {
    val calendar: CalendarView
    fun displayTitle(title: String)

    val request: ProgressHistoryRequest

    val originRequest: GetProgressRequest
}
