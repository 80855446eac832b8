/*
 * Identifies one resource by its ID and creation date; the user and organization IDs default to
 * empty strings.
 */
package com.norbevia.app.domain.structure.request

import java.util.Date

data class GetResourceRequest(
    val userID: String = "",
    val resourceId: String,
    val created: Date,
    val organizationId: String = ""
)
