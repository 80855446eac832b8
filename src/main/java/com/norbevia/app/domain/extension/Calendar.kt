package com.norbevia.app.domain.extension

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Returns a copy of the current calendar with custom configuration
 *
 */
fun Calendar.copy(block: Calendar.() -> Unit = {}): Calendar {
    // Copies zone and instant only; other settings such as first day of week come from the default
    // instance.
    val copied = Calendar.getInstance().also {
        it.timeZone = this.timeZone
        it.timeInMillis = this.timeInMillis
    }
    block(copied)
    return copied
}


/**
 * Dummy method which calls [Calendar.getTime] in order to force
 * [Calendar] to refresh time based on last change of fields
 */
fun Calendar.refresh() {
    // Reading time makes pending field changes take effect before later field reads.
    time
}

/**
 * Calculate difference between the two calendars in [TimeUnit.MILLISECONDS], then
 * converts values to [TimeUnit.DAYS]
 *
 */
fun Calendar.getDaysDifference(other: Calendar): Int {
    // Zeroing zone and DST offsets and the time of day compares calendar dates as if in UTC.
    val (from, to) = listOf(this, other).map {
        it.copy {
            set(Calendar.ZONE_OFFSET, 0)
            set(Calendar.DST_OFFSET, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }.timeInMillis
    }

    // Positive when this is later than other; toDays truncates, so 2 days 23 hours gives 2.
    return TimeUnit.MILLISECONDS.toDays(from - to).toInt()
}
