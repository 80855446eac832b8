/*
 * Plain data holders for a program workout, nested three deep: a workout holds blocks, each block
 * holds exercises, and each exercise holds PerformanceHistoryDTO entries.
 */
package com.norbevia.app.data.api.dto.model

// --- Workout Models (Program Workouts) ---
data class WorkoutDTO(
    val id: Int,
    val title: String,
    val description: String?,
    val complete: Boolean?,
    val client_program_workout_blocks: List<BlockDTO>
) {
    /**
     * Only id is required here; title and description may be null.
     */
    data class BlockDTO(
        val id: Int,
        val title: String?,
        val description: String?,
        val client_program_workout_exercises: List<ExerciseDTO>
    )

    /**
     * Sets and reps are kept as text, not numbers; title and circuit_label are its only non-null
     * strings.
     */
    data class ExerciseDTO(
        val id: Int,
        val title: String,
        val description: String?,
        val details: String?,
        val video_link: String?,
        val sets: String?,
        val reps: String?,
        val group_link: String?,
        val circuit_label: String,
        val last_exercise: List<PerformanceHistoryDTO>
    )
}
