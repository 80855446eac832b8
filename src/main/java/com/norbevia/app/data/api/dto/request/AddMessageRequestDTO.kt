/*
 * Message payload with every field optional; gif_url defaults to an empty string and
 * attachment_duration to zero.
 */
package com.norbevia.app.data.api.dto.request

data class AddMessageRequestDTO(
    val body: String? = null,
    val file: String? = null,
    val file_url: String? = null,
    val file_type: String? = null,
    val attachment_duration: Int = 0,
    val gif_url: String? = "",
)
