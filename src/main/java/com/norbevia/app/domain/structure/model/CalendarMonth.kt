/*
 * Holds a zero-based Calendar month and a year, built from a Date, a Calendar, a CalendarDay or a
 * configuring lambda. toCalendar pins day 1, so toDate gives the month's first day, contains
 * matches a CalendarDay by month and year, and ordering compares year then month.
 */
package com.norbevia.app.domain.structure.model

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

data class CalendarMonth(
    val month: Int,
    val year: Int,
    ) : Comparable<CalendarMonth> {

    constructor(date: Date, timezone: TimeZone = TimeZones.UTC) : this({
        it.time = date
        it.timeZone = timezone
    })

    constructor(
        applier: (Calendar) -> Unit,
    ) : this(Calendar.getInstance().also(applier))

    constructor(calendar: Calendar) : this(
        month = calendar.get(Calendar.MONTH),
        year = calendar.get(Calendar.YEAR)
    )

    constructor(day: CalendarDay) : this(
        month = day.month,
        year = day.year
    )

    fun toDate(timezone: TimeZone = TimeZones.UTC): Date {
        return toCalendar(timezone).time
    }

    /**
     * Day is set to 1, but the time of day stays the current clock time read in timezone.
     */
    fun toCalendar(timezone: TimeZone = TimeZones.UTC): Calendar {
        return Calendar.getInstance().apply {
            this.timeZone = timezone
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, this@CalendarMonth.month)
            set(Calendar.YEAR, this@CalendarMonth.year)
        }
    }

    operator fun contains(day: CalendarDay): Boolean {
        return (month == day.month && year == day.year)
    }

    override fun compareTo(other: CalendarMonth): Int {
        return when {
            this.year == other.year -> this.month.compareTo(other.month)
            else -> this.year.compareTo(other.year)
        }
    }

    companion object {
        /**
         * Reads the month in the device's default zone, not UTC.
         */
        fun current(): CalendarMonth {
            val now = Calendar.getInstance()
            return CalendarMonth(now)
        }
    }
}
