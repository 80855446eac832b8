/*
 * Holds exercise entries; each Item carries optional display text, an icon, an optional event date
 * and video link, and top and bottom flags.
 */
package com.norbevia.app.domain.structure.model

data class ExerciseList(
    val items: List<Item>
) {

    data class Item(
        val id: String,
        val title: String?,
        val description: String?,
        val size: String,
        val icon:  String,
        val progressDescription:  String?,
        val event_date:  String?,
        val video_link:  String?,
        val top: Boolean,
        val bottom: Boolean
    )
}
