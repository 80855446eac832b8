/*
 * Holds a start and end date as strings, a user ID, two current-data flags and a nullable
 * organization ID.
 */
package com.norbevia.app.domain.structure.request

data class GetProgressSummaryRequest(
    val startDate: String,
    val endDate: String,
    val userId: String,
    val currentProgress: Boolean,
    val currentHistory: Boolean, 
    val organizationId: Int?
)
