/*
 * Wraps a list of coaches under a result field.
 */
package com.norbevia.app.data.api.dto.model

data class CoachList(
    val result: List<CoachDTO>
)
