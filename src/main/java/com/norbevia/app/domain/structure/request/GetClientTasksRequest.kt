/*
 * Bundles the filters for a task query; only type and organizationId have no default, so every
 * caller must pass organizationId even when it is null.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.structure.model.CalendarDay

data class GetClientTasksRequest(
    val type: AssignmentType,
    val date: CalendarDay? = null,
    val userId: String? = null,
    val memberId: Int? = null,
    val organizationId: Int?
)
