/*
 * Tallies compliance for one type as done items out of all items.
 */
package com.norbevia.app.data.api.dto.model

data class ClientComplianceDTO(
    val all: Int,
    val done: Int,
    val type: String
)
