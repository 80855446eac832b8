/*
 * Holds a required id and performance text, while userId is nullable and defaults to an empty
 * string.
 */
package com.norbevia.app.domain.structure.request

data class SavePerformanceRequest(
    val userId: String? = "",
    val id: String,
    val performance: String
)
