/*
 * Request body that reports a community post, with a comment.
 */
package com.norbevia.app.data.api.dto.request

data class ReportPostRequestDTO(
    val community_post_id: Int,
    val comment: String
)
