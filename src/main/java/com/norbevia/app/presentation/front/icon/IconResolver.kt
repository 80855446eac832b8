/*
 * Maps an Icon to a drawable resource id, with SavedWorkout and Saved sharing one drawable and any
 * other value giving 0.
 */
package com.norbevia.app.presentation.front.icon

import androidx.annotation.DrawableRes
import com.norbevia.app.R
import com.norbevia.app.domain.structure.model.Icon

class IconResolver {

    @DrawableRes
    fun resolve(id: Icon) = when(id) {
        Icon.Workout -> R.drawable.ic_workout
        Icon.Folder -> R.drawable.ic_folder_outline
        Icon.SavedWorkout, Icon.Saved -> R.drawable.ic_marked
        Icon.PastLesson -> R.drawable.past_lesson_icon
        else -> 0
    }
}
