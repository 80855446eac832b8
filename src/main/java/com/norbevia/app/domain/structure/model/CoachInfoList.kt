/*
 * Wraps a list of coach records as one value compared by content.
 */
package com.norbevia.app.domain.structure.model

data class CoachInfoList(
    val coaches: List<CoachInfo>
)
