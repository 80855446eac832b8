package com.norbevia.app.domain.structure.model

import java.util.TimeZone

/**
 * The timezones the server offers, in server order.
 */
data class TimezoneList(
    val items: List<Item>
) {
    /**
     * id is the server's timezone id, name its readable description, and origin the TimeZone
     * resolved from the id (GMT when the device doesn't know it).
     */
    data class Item(
        val id: String,
        val name: String,
        val origin: TimeZone
    )
}
