/*
 * Holds a timezone identifier paired with its description text.
 */
package com.norbevia.app.data.api.dto.model

data class TimezoneDTO (
    val timezoneId: String,
    val description: String,
)
