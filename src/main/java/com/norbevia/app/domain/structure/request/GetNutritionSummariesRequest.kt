/*
 * Holds a user id and start and end dates as strings; as a plain class rather than a data class,
 * it gets no generated equals, hashCode or copy.
 */
package com.norbevia.app.domain.structure.request

class GetNutritionSummariesRequest(
    val user_id: Int,
    val start_date: String,
    val end_date: String
)
