package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.ClientTaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import io.reactivex.Observable

/**
 * List the coach picks from: an item to assign to a client on a day, or (for the new-client form)
 * a program, coach, community, tag or resource folder handed back to the caller.
 */
interface ManageClientTasksView : View {

    /**
     * What is listed and for whom; null when the screen was opened without one.
     */
    val request: GetClientTasksRequest?

    /**
     * Emits the request to load the list for.
     */
    val reloadTrigger: Observable<GetClientTasksRequest>

    /**
     * Emits the search text. The presenter trims it and matches titles case-insensitively; before
     * any emission the whole list shows.
     */
    val searchValueTrigger: Observable<String>

    /**
     * Emits the day an assigned item starts on.
     */
    val dayClickTrigger: Observable<CalendarDay>

    /**
     * Emits the picked item.
     */
    val assignTask: Observable<ClientTask>

    /**
     * Receives the list already filtered by the search text.
     */
    fun showTasks(clients: ClientTaskList)

    /**
     * Hides the day selection, for picks that are not assigned on a day.
     */
    fun hideElements()

    /**
     * Shown for the request's type after an assignment succeeds; close follows.
     */
    fun showSuccessMessage(type: AssignmentType)

    /**
     * Hands the picked item back to the caller and closes.
     */
    fun notifySelectionAndClose(clientTask: ClientTask)

    fun close()
}
