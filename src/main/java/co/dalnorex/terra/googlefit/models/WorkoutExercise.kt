/*
 * Groups the nullable exercise code, reps, resistance type, resistance and duration of one
 * exercise.
 */
package co.dalnorex.terra.googlefit.models

data class WorkoutExercise(
    val workoutExercise: Int?,
    val reps: Int?,
    val resistanceType: Int?,
    val resistance: Float?,
    val duration: Int?
)
