/*
 * Holds one metric reading as a date string and a Double value.
 */
package com.norbevia.app.data.api.dto.request

data class AddMetricRequestDTO(
    val date: String,
    val value: Double,
)
