package com.norbevia.app.data.api.dto.response

/**
 * The error body of the API: error holds the error code or text, errorCode the code when error
 * is absent.
 */
data class ErrorResponseDTO(
    val error: String?,
    val errorCode: String
)
