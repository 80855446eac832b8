/*
 * Fills a workout header row from a WorkoutListItem.HeaderItem. The base binder is given the item
 * class and the item_workout_header layout, and onBind copies the block title into the title view.
 */
package com.norbevia.app.presentation.front.adapter.binder.exercise

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemWorkoutHeaderBinding
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ExerciseHeaderBinder : BaseAdapterDataBinder<WorkoutListItem.HeaderItem, ItemWorkoutHeaderBinding>(
    WorkoutListItem.HeaderItem::class,
    R.layout.item_workout_header
){
    override fun onBind(
        viewBinding: ItemWorkoutHeaderBinding,
        position: Int,
        item: WorkoutListItem.HeaderItem
    ) {
        viewBinding.tvBlockTitle.text = item.blockTitle


    }
}
