/*
 * Holds one coach's two integer ids, first and last names, and avatar string.
 */
package com.norbevia.app.domain.structure.model

data class CoachInfo(
    val id: Int,
    val coachId: Int,
    val firstName: String,
    val lastName: String,
    val avatar: String,
)
