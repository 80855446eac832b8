/*
 * Lists workout contents with one binder for header rows and one for exercise rows. Neither binder
 * takes a callback, so no taps are wired here.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.presentation.front.adapter.binder.exercise.ExerciseHeaderBinder
import com.norbevia.app.presentation.front.adapter.binder.exercise.ExerciseItemBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class WorkoutListAdapter : DataBinderAdapter<WorkoutListItem>(
    ExerciseHeaderBinder(),
    ExerciseItemBinder()
)
