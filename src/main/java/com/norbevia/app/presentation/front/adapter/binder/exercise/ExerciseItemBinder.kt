/*
 * Fills a workout exercise row from a WorkoutListItem.ExerciseItem, setting the icon, title and
 * size text. The item's top and bottom flags then show or hide the connector lines above and below
 * it.
 */
package com.norbevia.app.presentation.front.adapter.binder.exercise

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemWorkoutEntryBinding
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ExerciseItemBinder : BaseAdapterDataBinder<WorkoutListItem.ExerciseItem, ItemWorkoutEntryBinding>(
    WorkoutListItem.ExerciseItem::class,
    R.layout.item_workout_entry
){
    override fun onBind(
        viewBinding: ItemWorkoutEntryBinding,
        position: Int,
        item: WorkoutListItem.ExerciseItem
    ) {
        viewBinding.workoutIconTitle.text = item.icon
        viewBinding.title.text = item.title
        viewBinding.setsReps.text = item.size
        // INVISIBLE rather than GONE keeps the line's space, so the row keeps its height whether
        // or not the line shows.
        if (item.top) {
            viewBinding.workoutTopLine.visibility = View.VISIBLE
        } else {
            viewBinding.workoutTopLine.visibility = View.INVISIBLE
        }
        // When bottom is set, the spacer is removed with GONE and the bottom line is shown.
        // Otherwise both stay INVISIBLE and keep their space.
        if (item.bottom) {
            viewBinding.viewBottomSpace.visibility = View.GONE
            viewBinding.workoutBottomLine.visibility = View.VISIBLE
        } else {
            viewBinding.viewBottomSpace.visibility = View.INVISIBLE
            viewBinding.workoutBottomLine.visibility = View.INVISIBLE
        }
    }
}
