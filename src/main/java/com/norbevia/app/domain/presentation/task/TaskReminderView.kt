package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

/**
 * View for Task Reminder screen.
 */
interface TaskReminderView : View {

    /**
     * Request data for screen.
     *
     * @property items list of tasks with title, id, checked and icon.
     */
    data class Request(
        val items: List<Item>
    )

    /**
     * Item to show on screen with its data.
     *
     * @property checked to check item is completed or not.
     * @property title title of item.
     * @property id unique id of item.
     * @property iconUrl url of icon.
     * @property isTask to check item is task or workout.
     */
    data class Item(
        val checked: Boolean,
        val title: String,
        val id: String,
        val iconUrl: String? = null,
        val isTask: Boolean
    )

    /**
     * Initial data; its items seed the displayed list.
     */
    val request: Request

    /**
     * Emits the tapped item as currently displayed; its checked state is toggled.
     */
    val itemClickTrigger: Observable<Item>

    /**
     * Sends task statuses, then completes workouts one by one, then closes.
     */
    val submitTrigger: Observable<Unit>

    fun displayItems(items: List<Item>)

    /**
     * Called when no workouts remain after submitting.
     */
    fun close()
}
