/*
 * Presents one workout screen. On subscription it loads the workout in one of two ways: from a
 * history request when the view comes from the RESOURCES tab, or otherwise from the view's stored
 * preference. It then shows the title, a flattened exercise list and the favorite state. configure
 * splits the workout's blocks into exercise groups, stores them in groups, and returns header and
 * exercise items. presentWorkout records title and id, and the start trigger later reads these
 * together with groups. Favorite toggles read the latest values from two subjects created within
 * onSubscribed.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class WorkoutPresenter(
    private val getWorkoutHistory: Operation<WorkoutHistoryRequest, TaskList.Item.Workout>,
    private val favoriteWorkout: Operation<FavoriteWorkoutRequest, Unit>
) : Presenter<WorkoutView>() {

    val items = BehaviorSubject.create<MutableList<TaskList.Item.Workout.Exercise>>()
    /**
     * Replaced with a fresh list by each configure call.
     */
    var groups : MutableList<TaskList.Item.Workout.ExerciseGroup> = mutableListOf()
    /**
     * Set by presentWorkout and read later, together with groups, when the start trigger fires.
     */
    var title: String = ""
    var id: String = ""

    override fun onSubscribed(view: WorkoutView) {
        // These subjects keep the latest favorite flag and workout id so the favorite handler
        // below can read them through value.
        val isFavorite = BehaviorSubject.create<Boolean>()
        val workoutId = BehaviorSubject.create<String>()
        when (view.origin) {
            NavBarItemType.RESOURCES -> {
                view.workoutHistoryData?.let { data ->
                    workoutId.onNext(data.workoutId)

                    // The skeleton is shown before the history request starts and stays until the
                    // mapped result presents the workout.
                    view.presentSkeleton()
                    getWorkoutHistory(data)
                        .runWith(view, true, false, true)
                        .map { workoutData ->
                            val favorite = data.favorite ?: false
                            presentWorkout(view, workoutData, data.userId.toString())
                            isFavorite.onNext(favorite)
                            view.changeFavoriteState(favorite, workoutData.title)
                        }
                        .subscribe()
                        .disposedBy(view)
                }
            }
            else -> {
                // Outside RESOURCES, the workout and user id come from the view's stored
                // preference rather than a request.
                view.getWorkoutPreference { workoutData: WorkoutView.WorkoutData ->
                    val favorite = workoutData.workout.favorite ?: false
                    isFavorite.onNext(favorite)
                    view.changeFavoriteState(favorite, workoutData.workout.title)
                    workoutId.onNext(workoutData.workout.workoutId)
                    presentWorkout(view, workoutData.workout, workoutData.userId)
                }
            }
        }

        view.onFavoriteWorkout.subscribe {
            // The new state is the inverse of the current one; with no value yet it counts as
            // false, so the request sets favorite to true.
            val favorite = !(isFavorite.value ?: false)
            val request = FavoriteWorkoutRequest(workoutId.value, favorite)
            favoriteWorkout(request)
                .runWith(view, true, true, true)
                .subscribe {
                    // The local state changes only after the request emits, so a failed request
                    // leaves the flag unchanged.
                    isFavorite.onNext(favorite)
                    // The title comes from the history data, so it is empty when the view has no
                    // workoutHistoryData.
                    val title = view.workoutHistoryData?.title ?: ""
                    view.changeFavoriteState(favorite, title)
                }
                .disposedBy(view)

        }.disposedBy(view)
    }

    private fun presentWorkout(view: WorkoutView, workoutData: TaskList.Item.Workout, userId: String) {
        // Observable.just emits at once on subscribe, so title and id are set before the start
        // trigger below is subscribed.
        Observable.just(workoutData).subscribe {
            title = it.title
            id = it.workoutId
            view.displayWorkout(title)
            view.displayExercises(configure(it), it.description)

        }.disposedBy(view)

        // Each presentWorkout call adds another subscription, and the grouped workout is built
        // from title, id and groups as they are when the trigger fires.
        view.startTrigger.subscribe {
            var workout = ExerciseGroupView.GroupedWorkout(userId, TaskList.Item.Workout.Group(title, id, groups))
            when {
                // A workout scheduled for today opens its groups directly; any other day asks the
                // view to move it to today first.
                workoutData.day.isToday() -> view.openGroups(workout)
                else -> view.moveWorkoutToday(workoutData, userId, workout)
            }

        }.disposedBy(view)

    }

    fun configure(workout: TaskList.Item.Workout): List<WorkoutListItem> {

        val list = mutableListOf<WorkoutListItem>()
        // Reset here, so groups always reflects the last workout configured.
        groups = mutableListOf()
        var currentGroup = TaskList.Item.Workout.ExerciseGroup("", null, null, mutableListOf())

        for (block in workout.client_program_workout_blocks) {
            // The previous group is kept only if it has exercises, so the empty starting
            // placeholder is dropped.
            var group = (currentGroup.exercises.isNotEmpty())
            if(group) {
                groups.add(currentGroup)
            }
            currentGroup = TaskList.Item.Workout.ExerciseGroup(block.id.toString(),block.title,block.description, mutableListOf())
            val size = block.client_program_workout_exercises.size
            for ((index, exercise) in block.client_program_workout_exercises.withIndex()) {
                // group: linked to the previous exercise, combine: linked to the next one
                var group = false
                var combine = false
                // Flags come from comparing group_link with neighbours in the same block, for
                // example links a, a, b give combine on the first, group on the second, neither on
                // the third.
                if(index == 0) {
                    if(size > 1) {
                        if(exercise.group_link == block.client_program_workout_exercises[index+1].group_link) {
                            combine = true
                        }
                    }
                } else {
                    group = exercise.group_link == block.client_program_workout_exercises[index-1].group_link
                    if(index+1 < size) {
                        if(exercise.group_link == block.client_program_workout_exercises[index+1].group_link) {
                            combine = true
                        }
                    }
                }

                // The last performance is taken only when last_exercise holds exactly one entry;
                // otherwise it is null.
                val workoutExercise = TaskList.Item.Workout.Exercise(
                    exercise.id,
                    exercise.title,
                    exercise.description,
                    exercise.details,
                    getSize(exercise.sets, exercise.reps), exercise.circuit_label,
                    (exercise.last_exercise)
                        .takeIf { it.size == 1 }?.let { exercise.last_exercise[0].performance },
                    exercise.performance,
                    "",
                    workout.day,
                    exercise.updated_at,
                    exercise.video_link,
                    exercise.group_link,
                        group,
                        combine,
                    exercise.last_exercise
                )
                if(currentGroup.exercises.isEmpty()) {
                    currentGroup.exercises.add(workoutExercise)
                } else {
                    // A change of group_link within a block starts a new group that reuses the
                    // block's id, title and description.
                    if(currentGroup.exercises[0].group_link != workoutExercise.group_link ) {
                        groups.add(currentGroup)
                        currentGroup = TaskList.Item.Workout.ExerciseGroup(block.id.toString(),block.title,block.description, mutableListOf(workoutExercise))
                    } else {
                        currentGroup.exercises.add(workoutExercise)
                    }
                }
            }
        }

        // Added unconditionally, so a workout with no blocks yields one empty group with an empty
        // id.
        groups.add(currentGroup)

        for(group in groups) {
            // Each group contributes a header followed by its exercises; headers of groups split
            // from one block share the same id.
            list.add(WorkoutListItem.HeaderItem(
                group.id,
                group.title
            ))
            for (exercise in group.exercises) {
                list.add(exercise.toExerciseItem())
            }
        }

        // Keeps only the first item per itemId; later duplicates are dropped here.
        val set: MutableSet<Any?> = HashSet()
        val newList = mutableListOf<WorkoutListItem>()

        for (element in list) {
            // If the set has already contained the id, we will
            // not insert it into the new list.
            if (set.add(element.itemId)) {
                newList.add(element)
            }
        }

        // Only the returned list is deduplicated; groups still holds every group.
        return newList
    }
    /**
     * For example, sets "3" and reps "10" give "3 x 10"; without sets, reps alone is returned, and
     * with neither, an empty string.
     */
    fun getSize(set: String?, rep: String?): String {
        if(set != null) {
            return "$set x $rep"
        }

        if (rep != null ) {
            return rep
        }
        return ""
    }
}
