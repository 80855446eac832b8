/*
 * Holds a coach's id, coach_id, first and last names, and avatar URL.
 */
package com.norbevia.app.data.api.dto.model

data class CoachInfoDTO(
    val id: Int,

    val coach_id: Int,
    val first_name: String,

    val last_name: String,

    val get_avatar_url : String

)
