/*
 * Holds a fixed community id and a comment string that can be reassigned.
 */
package com.norbevia.app.domain.structure.request

data class ReportPostRequest(
    val communityId: Int,
    var comment: String,
)
