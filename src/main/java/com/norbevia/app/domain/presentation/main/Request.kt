/*
 * Optional parameters for a pending main-screen request; each field defaults to null, so any
 * subset may be passed.
 */
package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.structure.model.CalendarDay

data class Request (
    val conversationId: String? = null,
    val tasksDay: CalendarDay? = null,
    val organizationId: Int? = null,
    val userName: String? = null
)
