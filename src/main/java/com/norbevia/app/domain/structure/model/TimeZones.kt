/*
 * Shares one UTC TimeZone, built by a thread-safe lazy on first access.
 */
package com.norbevia.app.domain.structure.model

import java.util.TimeZone

object TimeZones {
    val UTC by lazy {
        TimeZone.getTimeZone("UTC")
    }
}
