package com.norbevia.app.data.api.dto.request

/**
 * One entry of the task status array; status is "DONE" or "UNDONE".
 */
data class UpdateTaskRequestDTO(
    val id: String,
    val status: String
)
