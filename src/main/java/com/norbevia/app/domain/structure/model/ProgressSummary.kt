/*
 * Holds a progress snapshot: a streak count, workout and action progress, and programs split into
 * past, current and future lists. Every nested class is Serializable too, so the whole tree
 * serializes together.
 */
package com.norbevia.app.domain.structure.model

data class ProgressSummary(
    val streak: Int,
    val workouts: ProgressItem?,
    val actions: List<ProgressItem>?,
    val pastPrograms: List<Programs>?,
    val currentPrograms: List<Programs>?,
    val futurePrograms: List<Programs>?
): java.io.Serializable {

    /**
     * Reused for workouts, actions and every compliance figure; total and percent default to zero
     * when omitted.
     */
    data class ProgressItem(
        val id: Int?,
        val complete: Int?,
        val total: Int? = 0,
        val percent: Float? = 0F,
        val title: String?,
        val icon: String? = null,
        val date: String? = null
    ): java.io.Serializable

    data class Programs(
        val program: Program?,
        val actionCompliance: List<ProgressItem>?,
        val programCompliance: ProgressItem?,
        val workoutsCompliance: ProgressItem?
    ): java.io.Serializable

    data class Program(
        val id: Int,
        val organizationId: Int,
        val title: String?,
        val memberId: Int,
        val startDate: String,
        val totalDays: Int,
        val programActions: List<ProgressItem>?,
        val programWorkouts: List<ProgressItem>?
    ): java.io.Serializable
}
