/*
 * Models a list of dated items, each a task answer, lesson, workout or form with a title and
 * status. Item fixes equality to each kind's id, so its data class subclasses use that instead of
 * comparing every field. Status changes either by assigning the var in place or through
 * withStatus, which returns a copy. Workouts nest blocks of exercises along with past performance
 * records.
 */
package com.norbevia.app.domain.structure.model

data class TaskList(
    val items: List<Item>
) {
    /**
     * Sealed, so the when expressions in equals and hashCode must cover every subclass; a new kind
     * will not compile until both get a branch.
     */
    sealed class Item {
        abstract val day: CalendarDay
        abstract val title: String
        /**
         * As a var, status can change on an item already held in a list or set; since equality
         * ignores status, the item still matches its old entries and hash bucket.
         */
        abstract var status: TaskStatus
        /**
         * Each override uses the data class copy, which is shallow: the new item shares lists,
         * such as a workout's blocks, with the original.
         */
        abstract fun withStatus(status: TaskStatus): Item

        data class Task(
            val answerId: String,
            val iconUrl: String?,
            override val day: CalendarDay,
            override val title: String,
            override var status: TaskStatus,
        ) : Item() {
            override fun withStatus(status: TaskStatus): Task {
                return copy(status = status)
            }
        }

        data class Lesson(
            val lessonId: String,
            val estimatedTime: Int,
            override val day: CalendarDay,
            override val title: String,
            override var status: TaskStatus
        ) : Item() {
            override fun withStatus(status: TaskStatus): Lesson {
                return copy(status = status)
            }
        }

        data class Workout(
            val workoutId: String,
            val description: String?,
            val client_program_workout_blocks: List<Block>,
            override val day: CalendarDay,
            override var status: TaskStatus,
            override val title: String,
            val favorite: Boolean?
        ) : Item() {
            override fun withStatus(status: TaskStatus): Workout {
                return copy(status = status)
            }

            data class PerformanceHistory(
                val id: String,
                val title: String,
                val sets: String?,
                val reps: String?,
                val event_date: String?,
                val performance: String?,
            )

            /**
             * currentProgress is the only mutable field and starts empty, as group_link does when
             * not given.
             */
            data class Exercise(
                val id: String,
                val title: String,
                val description: String?,
                val details: String?,
                val size: String,
                val icon: String,
                val progressDescription: String?,
                val performance: String?,
                var currentProgress: String = "",
                val event_date: CalendarDay?,
                val updated_at: String?,
                val video_link: String?,
                val group_link: String? = "",
                val top: Boolean,
                val bottom: Boolean,
                val last_exercise: List<PerformanceHistory>
            ) {
                /**
                 * Arguments are passed by position, so their order must match the ExerciseItem
                 * constructor; performance, currentProgress, updated_at and last_exercise are not
                 * carried over.
                 */
                fun toExerciseItem(): WorkoutListItem.ExerciseItem {
                    return WorkoutListItem.ExerciseItem(
                        id,
                        title,
                        description,
                        details,
                        size,
                        icon,
                        progressDescription,
                        event_date,
                        video_link,
                        group_link,
                        top,
                        bottom
                    )
                }
            }

            /**
             * exercises is a MutableList, so every holder of the same group sees changes made
             * through any of them.
             */
            data class ExerciseGroup(
                val id: String,
                val title: String?,
                val description: String?,
                val exercises: MutableList<Exercise>
            )

            data class Group(
                val title: String,
                val id: String,
                val groups: List<ExerciseGroup>
            )

            /**
             * Its nested Exercise is a separate type from Workout.Exercise, with sets, reps and a
             * circuit label instead of size, icon and the top and bottom flags.
             */
            data class Block(
                val id: Int,
                val title: String?,
                val description: String?,
                val client_program_workout_exercises: List<Exercise>
            ) {
                data class Exercise(
                    val id: String,
                    val title: String,
                    val description: String?,
                    val details: String?,
                    val video_link: String?,
                    val performance: String?,
                    val sets: String?,
                    val reps: String?,
                    val updated_at: String?,
                    val group_link: String?,
                    val circuit_label: String,
                    val last_exercise: List<PerformanceHistory>
                )
            }

            data class Complete(val id: String, val title: String)
        }

        data class Form(
            val id: Int,
            override val day: CalendarDay,
            override val title: String,
            override var status: TaskStatus
        ) : Item() {
            override fun withStatus(status: TaskStatus): Form {
                return copy(status = status)
            }
        }

        // Items of the same kind are identified by their id alone
        final override fun equals(other: Any?): Boolean {
            // For example, two Task values with answerId "a" but different statuses compare equal,
            // while a Task and a Lesson never do, even with the same id string. Because TaskList
            // compares its items list, two lists that differ only in item statuses or titles are
            // also equal.
            return when (this) {
                is Task -> other is Task && this.answerId == other.answerId
                is Lesson -> other is Lesson && this.lessonId == other.lessonId
                is Workout -> other is Workout && this.workoutId == other.workoutId
                is Form -> other is Form && this.id == other.id
            }
        }

        /**
         * Hashes only the id that equals compares, so equal items always share a hash code.
         */
        final override fun hashCode(): Int {
            return when (this) {
                is Task -> this.answerId.hashCode()
                is Lesson -> this.lessonId.hashCode()
                is Workout -> this.workoutId.hashCode()
                is Form -> this.id.hashCode()
            }
        }
    }
}
