/*
 * Parameters for one history fetch; both dates are yyyy-MM-dd strings that are parsed in UTC.
 */
package com.norbevia.app.domain.presentation.task

data class ProgressHistoryRequest(
        val userId: String,
        val title: String?,
        val type: EntryType,
        val startDate: String,
        val endDate: String,
        val organizationId: Int?
)
