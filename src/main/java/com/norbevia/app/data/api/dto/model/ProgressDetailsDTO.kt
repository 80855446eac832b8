/*
 * Holds a progress snapshot as immutable data: a streak count, workout and action progress items,
 * and programs grouped as past, current and future, each pairing a program with its compliance
 * figures.
 */
package com.norbevia.app.data.api.dto.model

data class ProgressDetailsDTO(
    val streak: Int,
    val workouts: ProgressItemDTO?,
    val actions: List<ProgressItemDTO>?,
    val past_programs: List<ProgramsDTO>?,
    val current_programs: List<ProgramsDTO>?,
    val future_programs: List<ProgramsDTO>?,
) {

    /**
     * Only complete is a required count; total and percent default to 0 when omitted.
     */
    data class ProgressItemDTO(
        val id: Int?,
        val complete: Int,
        val total: Int? = 0,
        val percent: Float? = 0f,
        val title: String?,
        val action_icon: String? = null,
        val event_date: String? = null
    )

    data class ProgramsDTO(
        val program: ProgramDTO?,
        val actions_compliance: List<ProgressItemDTO>?,
        val program_compliance: ComplianceDTO?,
        val workouts_compliance: ProgressItemDTO?
    )

    /**
     * complete here is a nullable Boolean flag per action or workout, not a count.
     */
    data class ClientProgram(
        val id: Int,
        val title: String?,
        val action_icon: String?,
        val event_date: String?,
        val complete: Boolean?
    )

    data class ProgramDTO(
        val id: Int,
        val organization_id: Int,
        val title: String?,
        val member_id: Int,
        val start_date: String,
        val total_days: Int,
        val client_program_actions: List<ClientProgram>?,
        val client_program_workouts: List<ClientProgram>?
    )

    /**
     * All three figures are nullable Floats, unlike the Int counts in ProgressItemDTO.
     */
    data class ComplianceDTO(
        val complete: Float?,
        val total: Float?,
        val percent: Float?
    )
}
