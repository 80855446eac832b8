/*
 * Models workout list rows as a sealed hierarchy, so a when over WorkoutListItem covers exactly
 * two cases, each forwarding its id and title to the base properties.
 */
package com.norbevia.app.domain.structure.model

sealed class WorkoutListItem(
    val itemId: String,
    val itemTitle : String?
) {
    data class ExerciseItem(
        val id:String,
        val title: String,
        val description: String?,
        val details:String?,
        val size : String,
        val icon:String,
        val progressDescription:String?,
        val event_date: CalendarDay?,
        val video_link:String?,
        val group_link:String? = "",
        val top:Boolean,
        val bottom:Boolean,

    ) : WorkoutListItem(itemId = id, itemTitle = title)

    /**
     * A header's itemTitle is null whenever blockTitle is null.
     */
    data class HeaderItem (
        val id:String,
        val blockTitle: String?
    ): WorkoutListItem(id, itemTitle = blockTitle)
}
