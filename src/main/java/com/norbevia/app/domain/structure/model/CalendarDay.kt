/*
 * Holds a date as day, zero-based Calendar month and year, and can be built from a Date, a
 * Calendar or a lambda that configures one. Conversions back go through toCalendar, so toDate and
 * both formatters share its UTC default. Ordering compares year, then month, then day.
 */
package com.norbevia.app.domain.structure.model

import com.norbevia.app.domain.extension.copy
import com.norbevia.app.domain.extension.refresh

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class CalendarDay(
    val day: Int,
    val month: Int,
    val year: Int,
    ) : Comparable<CalendarDay> {

    /**
     * Sets the instant before the zone, so the Calendar constructor reads date's fields as seen in
     * timezone.
     */
    constructor(date: Date, timezone: TimeZone = TimeZones.UTC) : this({
        time = date
        timeZone = timezone
    })

    constructor(
        applier: Calendar.() -> Unit,
    ) : this(Calendar.getInstance().also(applier))

    constructor(calendar: Calendar) : this(
        day = calendar.get(Calendar.DAY_OF_MONTH),
        month = calendar.get(Calendar.MONTH),
        year = calendar.get(Calendar.YEAR)
    )

    fun convertTimezone(origin: Calendar, from: TimeZone, to: TimeZone): CalendarDay {
        // Moves this day onto a copy of origin, keeping origin's time of day read in the "from" zone
        return origin.copy {
            timeZone = from
            // Time-of-day fields are read in the from zone before the date fields are overwritten,
            // then written back so they stay fixed.
            val fields = listOf(
                Calendar.HOUR_OF_DAY,
                Calendar.MINUTE,
                Calendar.SECOND,
                Calendar.MILLISECOND,
            )
                .map { field ->
                    field to this[field]
                }

            this[Calendar.YEAR] = this@CalendarDay.year
            this[Calendar.MONTH] = this@CalendarDay.month
            this[Calendar.DAY_OF_MONTH] = this@CalendarDay.day

            fields.forEach { (field, value) ->
                this[field] = value
            }

            refresh()
            // The day is read only after the zone switch, so 23:30 on day 10 in a UTC+0 from zone
            // becomes day 11 in a UTC+2 to zone.
            timeZone = to
        }.let(::CalendarDay)
    }

    fun toDate(timezone: TimeZone = TimeZones.UTC): Date {
        return toCalendar(timezone).time
    }

    fun toCalendar(timezone: TimeZone = TimeZones.UTC): Calendar {
        // Only the date fields are set, so the result keeps the current time of day in timezone.
        return Calendar.getInstance(timezone).apply {
            set(Calendar.DAY_OF_MONTH, this@CalendarDay.day)
            set(Calendar.MONTH, this@CalendarDay.month)
            set(Calendar.YEAR, this@CalendarDay.year)
        }
    }

    override fun toString(): String {
        return day.toString()
    }

    fun toDateString(): String {
        // MM is one-based, so month 0 with day 5 prints as 01-05 after the year.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZones.UTC
        val date = toDate()
        return format.format(date)
    }

    fun toStandardDateString(): String {
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        format.timeZone = TimeZones.UTC
        val date = toDate()
        return format.format(date)
    }

    override fun compareTo(other: CalendarDay): Int {
        return when {
            this.year == other.year -> when {
                this.month == other.month -> this.day.compareTo(other.day)
                else -> this.month.compareTo(other.month)
            }

            else -> this.year.compareTo(other.year)
        }
    }

    fun isToday(): Boolean = this == current()

    /**
     * True for a later year, a later month in a year not earlier, or a later day in a month and
     * year not earlier; today returns false.
     */
    fun isFutureDate(): Boolean {
        val currentDay = CalendarDay.current()

        return (day > currentDay.day && month >= currentDay.month && year >= currentDay.year) ||
                (month > currentDay.month && year >= currentDay.year) ||
                (year > currentDay.year)
    }

    companion object {
        /**
         * The empty applier keeps the default zone and the current time, unlike the Date
         * constructor's UTC default.
         */
        fun current(): CalendarDay = CalendarDay {}
    }
}
