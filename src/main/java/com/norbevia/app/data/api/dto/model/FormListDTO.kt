/*
 * Wraps a single FormResultDTO, held in its only field, result.
 */
package com.norbevia.app.data.api.dto.model

data class FormListDTO(
    val result: FormResultDTO
)
