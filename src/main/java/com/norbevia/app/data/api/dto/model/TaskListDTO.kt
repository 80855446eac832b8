/*
 * Groups lists of lessons, workouts, tasks and forms as Kotlin data classes; workouts nest blocks,
 * which nest exercises.
 */
package com.norbevia.app.data.api.dto.model

/**
 * All four lists are declared non-null, so a category with no entries is held as an empty list.
 */
data class TaskListDTO(
	val lessons: List<LessonDTO>,
	val workouts: List<WorkoutListDTO>,
	val tasks: List<ItemDTO>,
	val forms: List<FormDTO>,
	) {
		data class LessonDTO(
			val id: String,
				val status: String,
				val title: String,
				val order: Int?,
				val reading_minutes: Int
			)
		
		/**
		 * Each workout holds its blocks, and each block holds its exercises, forming a three-level
		 * tree.
		 */
		data class WorkoutListDTO(
			val id: Int,
				val title: String,
				val description: String?,
				val complete: Boolean?,
				val order: Int?,
				val favorite: Boolean?,
				val client_program_workout_blocks: List<BlockDTO>
			) {
				data class BlockDTO(
					val id: Int,
						val title: String?,
						val order: Int?,
						val description: String?,
						val client_program_workout_exercises: List<ExerciseDTO>
					)
				/**
				 * Only id, title, circuit_label and last_exercise are declared non-null; every
				 * other field may be null.
				 */
				data class ExerciseDTO(

					val id: Int,
						val title: String,
						val description: String?,
						val details: String?,
						val order: Int?,
						val video_link: String?,
						val updated_at: String?,
						val sets: String?,
						val performance: String?,
						val reps: String?,
						val group_link: String?,
						val circuit_label: String,
						val last_exercise: List<PerformanceHistoryDTO>
					)
			}
		
		data class ItemDTO(
			val answerId: String,
				val imperative: String?,
				val title: String?,
				val text: String,
				val iconUrl: String?,
				val status: String,
				val order: Int?
			)
		
		/**
		 * Unlike in WorkoutListDTO, complete here is a nullable String rather than a Boolean.
		 */
		data class FormDTO(
							   val id: Int,
								   val title: String,
								   val event_date: String,
								   val complete: String?,
								   val order: Int?
			   )
	}
