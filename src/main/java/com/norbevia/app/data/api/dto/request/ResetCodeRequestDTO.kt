/*
 * Pairs an email address with a code for a reset request.
 */
package com.norbevia.app.data.api.dto.request

data class ResetCodeRequestDTO(
    val email: String,
    val code: String
)
